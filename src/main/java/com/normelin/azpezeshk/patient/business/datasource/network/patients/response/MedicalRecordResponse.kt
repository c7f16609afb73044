/*
 * Carries a medical record from the network: selected and free-text medication allergies, selected
 * and free-text general entries, and a no-selection flag.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.response

import com.normelin.azpezeshk.patient.business.domain.models.GenericMedical

data class MedicalRecordResponse(
    val noItemsSelected: Boolean? = false,
    val medicationAllergies: MutableList<GenericMedical>? = null,
    val customMedicationAllergies: MutableList<String>? = null,
    val general: MutableList<GenericMedical>? = null,
    val custom: MutableList<String>? = null,
)
