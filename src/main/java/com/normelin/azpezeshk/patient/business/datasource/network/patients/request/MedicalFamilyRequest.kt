/*
 * Request body with listed and custom family-history entries plus a mutable noItemsSelected flag;
 * every field defaults to null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.request

data class MedicalFamilyRequest (
    var noItemsSelected: Boolean? = null,

    val familyHistory: List<String>? = null,

    val customFamilyHistory: List<String>? = null,
)
