/*
 * Maps the version JSON through the Gson keys url, force and version_code into a Kotlin model,
 * with defaults of an empty string, false and 0.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response

import com.google.gson.annotations.SerializedName

data class VersionResponse(
    @SerializedName("url")
    val url: String = "",
    @SerializedName("force")
    val force: Boolean = false,
    @SerializedName("version_code")
    val versionCode: Int = 0
)
