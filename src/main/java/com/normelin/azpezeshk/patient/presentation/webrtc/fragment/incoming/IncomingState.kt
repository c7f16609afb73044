package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.incoming

import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * The queue is mutated in place and then copied into a new state so LiveData observers are
 * notified.
 */
data class IncomingState(
    val isLoading: Boolean = false,
    val queue: Queue<StateMessage> = Queue(arrayListOf()), // messages to be shown to the user
)
