/*
 * Holds chosen standard and custom medical procedures, plus a mutable flag for when none were
 * selected.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.request

data class MedicalProcedureRequest(
    var noItemsSelected: Boolean? = null,
    val medicalProcedure: List<String>? = null,
    val customMedicalProcedure: List<String>? = null,
)
