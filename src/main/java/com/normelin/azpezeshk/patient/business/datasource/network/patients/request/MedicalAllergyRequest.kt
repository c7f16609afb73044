/*
 * Request body with listed and custom medication and general allergies; noItemsSelected is the
 * only mutable field, and every field defaults to null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.request

data class MedicalAllergyRequest (
    var noItemsSelected: Boolean? = null,

    val medicationAllergies: List<String>? = null,

    val customMedicationAllergies: List<String>? = null,

    val generalAllergies: List<String>? = null,

    val customGeneralAllergies: List<String>? = null,
)
