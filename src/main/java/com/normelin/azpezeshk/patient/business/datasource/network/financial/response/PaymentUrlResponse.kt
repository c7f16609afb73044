/*
 * Body returned by getPaymentURL; url is null when built without a value.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.financial.response

data class PaymentUrlResponse(
    var url: String? = null
)
