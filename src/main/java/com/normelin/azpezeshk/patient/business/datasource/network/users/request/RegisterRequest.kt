/*
 * Profile fields sent when editing the user; each one may be null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.users.request

data class RegisterRequest(
    val firstName: String?,
    val lastName: String?,
    val referral: String?,
)
