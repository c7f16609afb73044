/*
 * Holds the video call screen state: the fetched TURN server, which is null until loaded, and a
 * queue of pending messages.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall

import com.normelin.azpezeshk.patient.business.domain.models.TurnServer
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

data class VideoCallState(
    val turnServer: TurnServer? = null,
    val queue: Queue<StateMessage> = Queue(mutableListOf()),

    )
