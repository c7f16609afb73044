/*
 * Loads one page of a chat room's messages as a cold flow: it emits loading first, then the mapped
 * page together with the server's total count. Any error thrown by the service call or by the
 * mapping is caught and emitted as the state that handleUseCaseException builds, so collectors
 * never see an exception.
 */
package com.normelin.azpezeshk.patient.business.interactors.chat

import com.normelin.azpezeshk.patient.business.datasource.network.chat.ChatService
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Message
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.interactors.doctors.OrderOptions
import com.normelin.azpezeshk.patient.business.interactors.doctors.SortOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Each execute call makes a new flow, and nothing runs until that flow is collected.
 */
class MessageList(
    private val service: ChatService,
) {
    /**
     * Emits one page of a room's messages, newest first, together with the server's total count.
     */
    fun execute(
        roomSlug: Int,
        page: Int? = 1,
    ): Flow<DataState<Pair<List<Message>?, Int>>> = flow {
        emit(DataState.loading())

        // Order is DESC on time created; a null page is passed to the service as it is, while the
        // default is 1.
        val response = service.getMessages(
            roomSlug,
            OrderOptions.DESC.value,
            SortOptions.TIME_CREATED.value,
            page
        )

        // When value is null, messages stays null and the Pair still carries the count, so callers
        // must handle a null list.
        val messages: List<Message>? = response.value?.asDomain()

        emit(DataState.data(null, Pair(messages, response.count)))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
