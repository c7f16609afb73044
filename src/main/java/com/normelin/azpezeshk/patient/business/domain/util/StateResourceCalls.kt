/*
 * Both functions forward to the same Java static; the extension form passes its receiver as the
 * message.
 */
package com.normelin.azpezeshk.patient.business.domain.util

/**
 * Kotlin call forms (plain and extension, with named parameters) of the Java static
 * StateResourceKt.doesMessageAlreadyExistInQueue.
 */
fun doesMessageAlreadyExistInQueue(stateMessage: StateMessage, queue: Queue<StateMessage>): Boolean =
    StateResourceKt.doesMessageAlreadyExistInQueue(stateMessage, queue)

/**
 * Both compile to a static that takes a StateMessage and a Queue, so the extension needs its own
 * JVM name to avoid a clash.
 */
@JvmName("doesMessageAlreadyExistInQueueExt")
fun StateMessage.doesMessageAlreadyExistInQueue(queue: Queue<StateMessage>): Boolean =
    StateResourceKt.doesMessageAlreadyExistInQueue(this, queue)
