package com.normelin.azpezeshk.patient.business.interactors.chat

import com.normelin.azpezeshk.patient.business.datasource.network.chat.ChatService
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.RoomInfo
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RoomInfoContent(
    private val service: ChatService,
) {
    fun execute(
        roomSlug: Int,
    ): Flow<DataState<RoomInfo>> = flow {
        emit(DataState.loading())

        val result = service.getRoomInfo(roomSlug)

        emit(DataState.data(null, result.asDomain()))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
