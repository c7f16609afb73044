/*
 * Declares the closed set of actions the chat room screen can dispatch: loading visit content,
 * room info and messages, sending a message, resetting paging, and adding or uploading media and
 * voice files, either one at a time or as a list.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat

import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.MessageTypes
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import com.normelin.azpezeshk.patient.business.domain.models.Message

sealed class RoomEvents {

    data class GetVisitContent(
        val visitSlug: Int
    ): RoomEvents()

    object GetRoomInfo: RoomEvents()

    object GetMessages: RoomEvents()

    /**
     * Only type must be passed, since text defaults to an empty string and file to null, so text
     * and media messages can share this one event.
     */
    data class SubmitMessage(
        val type: MessageTypes?,
        val text: String? = "",
        val file: MediaFile? = null,
    ): RoomEvents()

    object ResetPages: RoomEvents()

    data class OnUploadMediaFiles(
        val mediaMessages: List<Message>
    ): RoomEvents()


    data class AddMediaFiles(
        val mediaFiles: List<MediaFile>
    ): RoomEvents()

    data class AddMediaFile(
        val mediaFile: MediaFile
    ): RoomEvents()

    data class AddVoiceFile(
        val mediaFile: MediaFile
    ): RoomEvents()

    data class OnUploadMediaFile(
        val mediaMessage: Message
    ): RoomEvents()

    object OnRemoveHeadFromQueue: RoomEvents()

}
