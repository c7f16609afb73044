/*
 * Holds a required first name and last name.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.users.response

data class RegisterResponse(
    val firstName: String,
    val lastName: String,
)
