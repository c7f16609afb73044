/*
 * Request body sent by getPaymentURL; of its fields only mobileNumber may be null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.financial.request

data class PaymentRequest(
    val amount: Float,
    val mobileNumber: String?,
    val prefix: String
)
