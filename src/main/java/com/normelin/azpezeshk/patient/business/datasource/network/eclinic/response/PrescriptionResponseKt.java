/*
 * Maps a prescription response to the domain Prescription model.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

import com.normelin.azpezeshk.patient.business.domain.models.Prescription;

import java.util.List;

public final class PrescriptionResponseKt {
    public static final Prescription asDomain(PrescriptionResponse response) {
        // Attached files are optional. A null list stays null, while a present list, even an empty
        // one, is mapped item by item through MediaFileResponseKt.
        List<MediaFileResponse> file = response.getFile();
        return new Prescription(response.getMainComplaint(), response.getIllnessHistory(), response.getDoctorDiagnosis(), response.getDoctorOrder(), response.getRecommendations(), response.getMedicationOther(), response.getPrescriptionSlug(), response.getSignLater(), file != null ? MediaFileResponseKt.asDomain(file) : null);
    }
}
