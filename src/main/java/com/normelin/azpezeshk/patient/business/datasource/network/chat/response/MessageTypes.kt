/*
 * Names the kinds of rows a chat list can hold, whether they come from the server or are built
 * locally.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.chat.response

/**
 * Kind of a chat message. DATE, SENDING and LOADING are list-only rows the app adds itself.
 */
enum class MessageTypes {
    TEXT,
    IMAGE,
    FILE,
    VOICE,
    DATE,
    SENDING,
    LOADING
}
