/*
 * Request body that asks for a one-time code for a phone number.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.users.request

data class OtpRequest(
    val phoneNumber: String,
    val countryCode: String,
)
