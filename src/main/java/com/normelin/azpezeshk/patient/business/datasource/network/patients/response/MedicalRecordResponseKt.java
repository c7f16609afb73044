/*
 * Copies one medical-record section response into MedicalRecord by position: the no-items flag,
 * medication allergies and their custom counterpart, then general and custom entries, all without
 * conversion.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.response;

import com.normelin.azpezeshk.patient.business.domain.models.MedicalRecord;

import kotlin.jvm.internal.Intrinsics;

public final class MedicalRecordResponseKt {
    public static final MedicalRecord asDomain(MedicalRecordResponse medicalRecordResponse) {
        Intrinsics.checkNotNullParameter(medicalRecordResponse, "<this>");
        return new MedicalRecord(medicalRecordResponse.getNoItemsSelected(), medicalRecordResponse.getMedicationAllergies(), medicalRecordResponse.getCustomMedicationAllergies(), medicalRecordResponse.getGeneral(), medicalRecordResponse.getCustom());
    }
}
