/*
 * Holds one snapshot of the chat room screen: a loading flag, visit and room data, the loaded
 * messages with their page and total count, and a queue of state messages.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat

import com.normelin.azpezeshk.patient.business.domain.models.Message
import com.normelin.azpezeshk.patient.business.domain.models.RoomInfo
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * removeSending and message are var and can change in place, and copy() is shallow, so a copied
 * state shares the same queue and message list objects as the one it came from.
 */
data class RoomState(

    @JvmField val isLoading: Boolean = false,

    @JvmField var removeSending: Boolean = false,

    @JvmField val visitSlug: Int? = null,

    @JvmField val visitContent: VisitContent? = null,

    @JvmField val roomInfo: RoomInfo? = null,

    @JvmField val messages: List<Message>? = null,

    @JvmField var message: Message? = null,

    @JvmField val page: Int = 0,

    @JvmField val totalItemsCount: Int = 0,

    @JvmField val addToStart: Boolean? = false,

    @JvmField val queue: Queue<StateMessage> = Queue(mutableListOf()),

)
