/*
 * Wraps one FAQ entry, which may be null when absent.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response

data class GenericFaqResponse(
    val faq: FaqResponse? = null
)
