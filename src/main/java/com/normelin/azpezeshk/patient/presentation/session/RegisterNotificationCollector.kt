/*
 * Records a notification registration. Any data pushes two states, and any state message is
 * queued. No loading flag is taken from the DataState.
 */
package com.normelin.azpezeshk.patient.presentation.session

import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.domain.util.Response
import state.ProgressState

class RegisterNotificationCollector(
    private val sessionManager: SessionManager,
    private val uiState: ProgressState
) {
    fun emit(dataState: DataState<Response>) {
        dataState.data?.let {
            // Completed is set to true and then to false in two setState calls. After this block,
            // saveNotification is true and saveNotificationCompleted is false.
            sessionManager.setState(
                uiState.copy(
                    saveNotification = true,
                    saveNotificationCompleted = true,
                )
            )

            sessionManager.setState(
                uiState.copy(
                    saveNotification = true,
                    saveNotificationCompleted = false
                )
            )
        }
        dataState.stateMessage?.let { stateMessage ->
            SessionManager.enqueueMessage(sessionManager, stateMessage)
        }
    }
}
