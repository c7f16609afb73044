/*
 * Wraps the MutableList it is given without copying it, so the caller's list and the queue change
 * together.
 */
package com.normelin.azpezeshk.patient.business.domain.util

/**
 * First-in first-out queue of the messages a view state still has to show. The head is shown
 * first (peek) and taken off once it has been handled (remove).
 */
data class Queue<T>(
    val items: MutableList<T>
) {

    fun isEmpty(): Boolean = items.isEmpty()

    fun count(): Int = items.size

    fun add(element: T) {
        items.add(element)
    }

    /**
     * Takes the head off the queue; throws if the queue is empty.
     */
    fun remove(): T = items.removeAt(0)

    /**
     * Unlike remove, this returns null on an empty queue instead of throwing.
     */
    fun peek(): T? = items.firstOrNull()
}
