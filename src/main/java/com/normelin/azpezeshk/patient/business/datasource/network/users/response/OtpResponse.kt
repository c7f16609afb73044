/*
 * Result of asking for a code; the code itself may be absent.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.users.response

data class OtpResponse(
     val status : String,
     val otp : String? = null
)
