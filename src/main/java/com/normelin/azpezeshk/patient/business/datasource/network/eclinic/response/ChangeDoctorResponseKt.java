/*
 * Maps a change-doctor response into the domain ChangeDoctor model, carrying over the visit slug,
 * doctor slug and visit type.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

import com.normelin.azpezeshk.patient.business.domain.models.ChangeDoctor;

public final class ChangeDoctorResponseKt {
    public static final ChangeDoctor asDomain(ChangeDoctorResponse response) {
        return new ChangeDoctor(response.getVisitSlug(), response.getDoctorSlug(), response.getVisitType());
    }
}
