/*
 * Converts an AuthResponse into the domain AuthToken, copying both tokens and taking username from
 * userId; the names are dropped.
 */
@file:JvmName("AuthResponseKt")

package com.normelin.azpezeshk.patient.business.datasource.network.users.response

import com.normelin.azpezeshk.patient.business.domain.models.AuthToken

fun AuthResponse.asDomainModel(userId : String? = null) :
        AuthToken{
    return AuthToken(
        accessToken= accessToken,
        refreshToken=refreshToken,
        username = userId,
    )
}
