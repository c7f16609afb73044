/*
 * Profile request whose fields all default to null, so callers may fill in only some of them.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.request

data class ProfileRequest(
    val nationalId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val avatar: String? = null,
    val birthday: String? = null,
    val genderSlug: String? = null
)
