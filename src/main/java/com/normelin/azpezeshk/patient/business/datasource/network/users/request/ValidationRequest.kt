/*
 * Request body that sends the received code back with the phone number it was sent to.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.users.request

data class ValidationRequest(
    val phoneNumber: String,
    val countryCode: String,
    val otp: String,
)
