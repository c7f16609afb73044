package com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.chat

import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.MessageTypes
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import com.normelin.azpezeshk.patient.business.domain.models.Message
import com.normelin.azpezeshk.patient.business.domain.models.RoomInfo
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import presentation.chat.RoomState

/**
 * Copies with named arguments for the screen states kept as Java classes, as their Kotlin callers
 * use them: each argument left out keeps the current value.
 */
fun RoomState.copy(
    isLoading: Boolean = this.isLoading,
    roomInfo: RoomInfo? = this.roomInfo,
    messages: List<Message>? = this.messages,
    message: Message? = this.message,
    type: MessageTypes? = this.type,
    text: String? = this.text,
    file: MediaFile? = this.file,
    page: Int = this.page,
    isQueryExhausted: Boolean = this.isQueryExhausted,
    isCreateFileSuccess: Boolean? = this.isCreateFileSuccess,
    attachFiles: Boolean? = this.attachFiles,
    queue: Queue<StateMessage>? = this.queue
) = RoomState(isLoading, roomInfo, messages, message, type, text, file, page, isQueryExhausted, isCreateFileSuccess, attachFiles, queue)
