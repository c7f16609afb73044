/*
 * Holds a message's optional title and text and how the UI presents it.
 */
package com.normelin.azpezeshk.patient.business.domain.util

data class Response(
    val title: String? = null,
    val message: String? = null,
    val uiComponentType: UIComponentType,
    val messageType: MessageType,
    val dialogType: DialogType? = null
)
