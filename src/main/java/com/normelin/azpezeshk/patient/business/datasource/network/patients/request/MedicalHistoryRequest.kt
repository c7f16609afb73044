/*
 * Request body with listed and custom medical-history entries plus a mutable noItemsSelected flag;
 * every field defaults to null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.request

data class MedicalHistoryRequest (
    var noItemsSelected: Boolean? = null,

    val medicalHistory: List<String>? = null,

    val customMedicalHistory: List<String>? = null,
)
