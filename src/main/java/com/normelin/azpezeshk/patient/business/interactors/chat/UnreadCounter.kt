package com.normelin.azpezeshk.patient.business.interactors.chat

import com.normelin.azpezeshk.patient.business.datasource.network.chat.ChatService
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.UnRead
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class UnreadCounter(
    private val service: ChatService,
) {
    /**
     * Reads how many messages of the visit's room are still unread.
     */
    fun execute(
        roomSlug: Int,
    ): Flow<DataState<UnRead>> = flow {
        emit(DataState.loading())

        val result = service.getUnreadCounter(roomSlug)

        emit(DataState.data(null, result.asDomain()))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
