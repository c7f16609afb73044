/*
 * Holds the text of one rule in desc, a non-null string.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response

data class RuleResponse(
    val desc: String = ""
)
