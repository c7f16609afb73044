/*
 * Forwards an unregister DataState to SessionManager: the loading flag from each emission, then
 * any state message to the queue. Its data is never read.
 */
package com.normelin.azpezeshk.patient.presentation.session

import com.normelin.azpezeshk.patient.business.domain.util.DataState
import state.ProgressState

class UnregisterNotificationCollector(
    private val sessionManager: SessionManager,
    private val uiState: ProgressState
) {
    fun emit(dataState: DataState<*>) {
        sessionManager.setState(
            uiState.copy(
                isLoading = dataState.isLoading
            )
        )

        dataState.stateMessage?.let { it ->
            SessionManager.enqueueMessage(sessionManager, it)
        }
    }
}
