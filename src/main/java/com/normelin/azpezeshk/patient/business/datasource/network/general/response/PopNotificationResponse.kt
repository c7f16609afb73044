/*
 * Notification data with slug, text, image and thumbnail. Every field is nullable, and the expiry
 * and creation times stay raw strings.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response

data class PopNotificationResponse(
    val slug: String? = null,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val thumbnail: String? = null,
    val expire: String? = null,
    val timeCreated: String? = null
)
