/*
 * Pairs a slug with a title, both defaulting to empty strings.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response

data class GenericMedicalResponse(
    val slug: String? = "",

    val title: String? = ""
)
