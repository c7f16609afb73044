/*
 * Body for registering a push token, with fixed defaults for type and os.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.users.request

data class FCMRequest(
    val fcmToken: String,
    val type: String = "patient",
    val os: String = "android",

)
