package com.normelin.azpezeshk.patient.business.domain.models

/**
 * The store version the server offers: where to get it, whether updating is forced, and its
 * build number.
 */
data class VersionCheck(
    val url: String = "",
    val force: Boolean = false,
    val versionCode: Int = 0
)
