/*
 * Sends one chat message for a visit as a cold flow. It emits loading, then the service response
 * mapped to a Message, or an error DataState from handleUseCaseException if the call or the
 * mapping throws.
 */
package com.normelin.azpezeshk.patient.business.interactors.chat

import com.normelin.azpezeshk.patient.business.datasource.network.chat.ChatService
import com.normelin.azpezeshk.patient.business.datasource.network.chat.request.MessageRequest
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.MessageTypes
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import com.normelin.azpezeshk.patient.business.domain.models.Message
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@Suppress("CANDIDATE_CHECKERS_ERROR")
class MessageCreate(
    private val service: ChatService,
) {
    /**
     * By default this sends a text message with an empty description and no file; nullable
     * arguments go into MessageRequest unchanged.
     */
    fun execute(
        visitSlug: Int,
        type: MessageTypes? = MessageTypes.TEXT,
        description: String? = "",
        file: MediaFile? = null,
        ): Flow<DataState<Message>> =
        flow {
            emit(DataState.loading())

            val result = service.sendMessage(
                visitSlug,
                MessageRequest(type, description, file)
            )
            // Mapping runs inside the flow, so a mapping failure also reaches catch.
            emit(DataState.data(null, result.asDomain()))
        }.catch {e->
            emit(handleUseCaseException(e))
        }
}
