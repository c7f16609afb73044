/*
 * One notification entry from the paged notifications endpoint.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.users.response

data class NotificationResponse(
    val title: String,
    val message: String,
    val timeCreated: String,
)
