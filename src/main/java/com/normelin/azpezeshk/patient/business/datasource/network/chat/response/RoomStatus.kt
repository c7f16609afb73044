/*
 * Lists the states a chat room passes through.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.chat.response

/**
 * State of a chat room, from opened to closed.
 */
enum class RoomStatus {
    INIT,
    PENDING,
    START,
    CLOSE
}
