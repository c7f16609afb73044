/*
 * Holds one turnover entry returned by getTurnOver. Every field is nullable, with a zero or null
 * default, and type is a FinancialTypes.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.financial.response

data class TurnOverResponse(
    var timeCreated: String? = null,
    var amount: Float? = 0f,
    var comments: String? = null,
    var receiptSlug: Int? = 0,
    var type: FinancialTypes? = null
)
