/*
 * Holds an optional TurnServer, null by default, and a StateMessage queue that each default
 * instance builds over its own new empty list.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall

import com.normelin.azpezeshk.patient.business.domain.models.TurnServer
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

data class AudioCallState (
    val turnServer : TurnServer? = null,
    val queue: Queue<StateMessage> = Queue(arrayListOf()),
)
