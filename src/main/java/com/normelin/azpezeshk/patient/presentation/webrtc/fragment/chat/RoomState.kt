package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat

import com.normelin.azpezeshk.patient.business.domain.models.Message
import com.normelin.azpezeshk.patient.business.domain.models.RoomInfo
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Immutable except removeSending and message, which can be changed in place without copying.
 */
data class RoomState(

    val isLoading: Boolean = false,

    var removeSending: Boolean = false,

    val visitSlug: Int? = null,

    val visitContent: VisitContent? = null,

    val roomInfo: RoomInfo? = null,

    val messages: List<Message>? = null,

    var message: Message? = null,

    val page: Int = 0,

    val totalItemsCount: Int = 0,

    val addToStart: Boolean? = false,

    val queue: Queue<StateMessage> = Queue(mutableListOf()),

)
