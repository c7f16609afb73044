/*
 * Holds one patient medical record response, where every list defaults to null and every flag
 * defaults to false when the constructor omits it.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.response

import com.normelin.azpezeshk.patient.business.domain.models.GenericMedical

/**
 * Six categories each pair a GenericMedical list with a custom String list, followed by five
 * NoItemSelected flags; there is a single allergies flag, not one per allergy list. The flags are
 * nullable, so null and false are distinct values.
 */
data class AllMedicalResponse(
    val generalAllergies: List<GenericMedical>? = null,

    val customGeneralAllergies: List<String>? = null,

    val medicationAllergies: List<GenericMedical>? = null,

    val customMedicationAllergies: List<String>? = null,

    val medicalHistory: List<GenericMedical>? = null,

    val customMedicalHistory: List<String>? = null,

    val medicationInfo: List<GenericMedical>? = null,

    val customMedicationInfo: List<String>? = null,

    val medicalProcedure: List<GenericMedical>? = null,

    val customMedicalProcedure: List<String>? = null,

    val familyHistory: List<GenericMedical>? = null,

    val customFamilyHistory: List<String>? = null,

    val allergiesNoItemSelected: Boolean? = false,

    val medicalHistoryNoItemSelected: Boolean? = false,

    val medicationInfoNoItemSelected: Boolean? = false,

    val medicalProceduresNoItemSelected: Boolean? = false,

    val familyHistoryNoItemSelected: Boolean? = false
)
