/*
 * Carries a payment's price breakdown as nullable floats defaulting to zero, plus a bank flag
 * defaulting to false.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response

data class PaymentResponse(
    val redeem : Float? = 0f,
    val payable : Float? = 0f,
    val discount : Float? = 0f,
    val visitPrice : Float? = 0f,
    val patientBalance : Float? = 0f,
    val blockPrice : Float? = 0f,
    val insurancePrice : Float? = 0f,
    val bank : Boolean? = false,
)
