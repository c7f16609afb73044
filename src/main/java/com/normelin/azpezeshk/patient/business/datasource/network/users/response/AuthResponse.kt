/*
 * Token pair returned by login and validation; Gson maps the snake_case token keys, and the names
 * are optional.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.users.response

import com.google.gson.annotations.SerializedName

data class AuthResponse(
     @SerializedName("access_token")
     val accessToken : String,
     @SerializedName("refresh_token")
     val refreshToken : String,
     val firstName: String? = null,
     val lastName: String? = null

)
