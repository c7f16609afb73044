/*
 * Fetches broadcast messages from GeneralService and emits a loading state, then the last entry
 * mapped to PopNotification as data. A zero count is signalled by throwing, so it and any other
 * failure leave through catch as the state from handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.general

import com.normelin.azpezeshk.patient.business.datasource.network.general.GeneralService
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.PopNotificationResponse
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.PopNotification
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PopNotificationContent(
    private val service: GeneralService
) {

    fun execute(): Flow<DataState<PopNotification>> = flow {
        emit(DataState.loading())

        val response = service.getBroadcastMessage()
        if (response.count == 0)
            // Throwing here skips the data emit, and catch turns the message into an error state.
            throw Exception("no new pop up notification.")

        // The latest notification is the last item of the list
        val item : PopNotificationResponse? = response.value?.run { this[this.size-1] }
        // A null response value gives a null item, so data is emitted with a null notification.
        val notification = item?.asDomain()
        emit(DataState.data(null, notification))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }




}
