/*
 * Turns a list of visit history responses into domain History records in the same order; only a
 * list form is offered.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.domain.models.History;

import java.util.ArrayList;
import java.util.List;

public final class HistoryResponseKt {
    public static final List<History> asDomain(List<HistoryResponse> list) {
        ArrayList<History> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (HistoryResponse it : list) {
            // The nested external prescription is optional: when present,
            // ExternalPrescribeResponseKt maps it to its domain form, otherwise null is passed.
            ExternalPrescribeResponse externalPrescribe = it.getExternalPrescribe();
            // Sixteen arguments go in by position, so their order must match History's
            // constructor.
            History history = new History(it.getVisitSlug(), it.getDoctorSlug(), it.getPatientSlug(), it.getIllness(), it.getVisitPrice(), it.getVoucherPrice(), it.getVisitType(), it.getRefills(), externalPrescribe != null ? ExternalPrescribeResponseKt.asDomain(externalPrescribe) : null, it.getStatus(), it.getTimeUpdated(), it.getTimeCreated(), it.getDoctorName(), it.getDoctorAvatar(), it.getPatientName(), it.getPatientAvatar());
            result.add(history);
        }
        return result;
    }
}
