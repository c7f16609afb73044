/*
 * Separates the chat room of a visit from a support room.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.chat.response

/**
 * Kind of a chat room: the room of a visit, or a support room.
 */
enum class RoomTypes {
    VISIT,
    SUPPORT
}
