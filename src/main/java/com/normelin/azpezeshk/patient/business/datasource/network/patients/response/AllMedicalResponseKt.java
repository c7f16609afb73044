/*
 * Copies an all-medication response into AllMedical without any conversion, passing seventeen
 * values by position. The first twelve are standard-and-custom pairs for general allergies,
 * medication allergies, medical history, medication info, procedures and family history, and the
 * last five are no-item-selected flags. Because the arguments are positional, reordering fields in
 * either class would still compile whenever the types match, but values would land in the wrong
 * place.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.response;

import com.normelin.azpezeshk.patient.business.domain.models.AllMedical;

import kotlin.jvm.internal.Intrinsics;

public final class AllMedicalResponseKt {
    public static final AllMedical asDomain(AllMedicalResponse allMedicalResponse) {
        Intrinsics.checkNotNullParameter(allMedicalResponse, "<this>");
        return new AllMedical(allMedicalResponse.getGeneralAllergies(), allMedicalResponse.getCustomGeneralAllergies(), allMedicalResponse.getMedicationAllergies(), allMedicalResponse.getCustomMedicationAllergies(), allMedicalResponse.getMedicalHistory(), allMedicalResponse.getCustomMedicalHistory(), allMedicalResponse.getMedicationInfo(), allMedicalResponse.getCustomMedicationInfo(), allMedicalResponse.getMedicalProcedure(), allMedicalResponse.getCustomMedicalProcedure(), allMedicalResponse.getFamilyHistory(), allMedicalResponse.getCustomFamilyHistory(), allMedicalResponse.getAllergiesNoItemSelected(), allMedicalResponse.getMedicalHistoryNoItemSelected(), allMedicalResponse.getMedicationInfoNoItemSelected(), allMedicalResponse.getMedicalProceduresNoItemSelected(), allMedicalResponse.getFamilyHistoryNoItemSelected());
    }
}
