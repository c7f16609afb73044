/*
 * Decides whether the session needs authentication. The loading flag is pushed from each
 * DataState, and needAuth is set once loading ends with no data.
 */
package com.normelin.azpezeshk.patient.presentation.session

import com.normelin.azpezeshk.patient.business.domain.util.DataState
import state.ProgressState

class NeedAuthCollector(
    private val sessionManager: SessionManager,
    private val uiState: ProgressState
) {
    fun emit(dataState: DataState<*>) {
        sessionManager.setState(
            uiState.copy(
                isLoading = dataState.isLoading
            )
        )

        // Absent data, once loading has finished, sets needAuth.
        if(dataState.data == null && !dataState.isLoading) {
            // isLoading is repeated because each copy starts from the constructor uiState, not
            // from the state just set.
            sessionManager.setState(
                uiState.copy(
                    isLoading = dataState.isLoading,
                    needAuth = true
                )
            )
        }

        dataState.stateMessage?.let { it ->
            if (it.response.message
                    ?.contains("Done checking for previously authenticated user.") == true
            ) {
                SessionManager.enqueueMessage(sessionManager, it)
            }
        }
    }
}
