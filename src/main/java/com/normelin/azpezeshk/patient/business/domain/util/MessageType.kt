/*
 * Tags the tone of a message with one of four singleton objects; a when over it needs no else.
 */
package com.normelin.azpezeshk.patient.business.domain.util

/**
 * Closed set: the sealed class allows only these nested singletons.
 */
sealed class MessageType {

    object Success : MessageType()

    object Error : MessageType()

    object Info : MessageType()

    object None : MessageType()
}
