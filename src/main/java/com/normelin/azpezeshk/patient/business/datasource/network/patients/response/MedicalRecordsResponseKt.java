/*
 * Wraps the response's medical-records value in a MedicalRecords domain object and passes it
 * through unchanged; the only step beyond that is the null check on the receiver.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.response;

import com.normelin.azpezeshk.patient.business.domain.models.MedicalRecords;

import kotlin.jvm.internal.Intrinsics;

public final class MedicalRecordsResponseKt {
    public static final MedicalRecords asDomain(MedicalRecordsResponse medicalRecordsResponse) {
        Intrinsics.checkNotNullParameter(medicalRecordsResponse, "<this>");
        return new MedicalRecords(medicalRecordsResponse.getMedicalRecords());
    }
}
