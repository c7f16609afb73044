/*
 * Parcelable holder for an access token, refresh token, username and creation time, each optional
 * and null by default.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthToken(
	val accessToken: String? = null,
	val refreshToken: String? = null,
	val username: String? = null,
	val timeCreated: Long? = null,
) : Parcelable
