/*
 * Body returned by getBalance; balance is 0 when built without a value.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.financial.response

data class BalanceResponse(
    var balance: Float? = 0F
)
