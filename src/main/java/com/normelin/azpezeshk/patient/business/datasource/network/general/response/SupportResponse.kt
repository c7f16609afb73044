/*
 * Carries two optional GenericSupportResponse lists, about and call, and each one defaults to
 * null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response

data class SupportResponse(
    val about: List<GenericSupportResponse>? = null,
    val call: List<GenericSupportResponse>? = null
)
