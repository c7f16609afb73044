/*
 * Request body with listed and custom medication entries plus a mutable noItemsSelected flag;
 * every field defaults to null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.request

data class MedicalMedicationRequest (
    var noItemsSelected: Boolean? = null,

    val medicationInfo: List<String>? = null,

    val customMedicationInfo: List<String>? = null,
)
