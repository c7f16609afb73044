/*
 * Holds one rating entry from getComments. Only fullName is non-null, while rate, comment and
 * timeCreated may be null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.doctors.response

data class CommentResponse(
    val fullName: String = "",

    val rate: Float? = 0F,

    val comment: String? = "",

    val timeCreated: String? = "",
)
