/*
 * Holds call state as a queue of StateMessage values, each new instance defaulting to its own
 * empty mutable list.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc

import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

data class CallState (
    val queue: Queue<StateMessage> = Queue(mutableListOf())
)
