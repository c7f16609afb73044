/*
 * One question and its answer; either may be null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response

data class FaqResponse(
    val question: String? = null,
    val answer: String? = null
)
