/*
 * Maps one DataState from the previous-user check onto SessionManager: first the loading flag,
 * then any token found, then its message. Every update copies the same constructor uiState, so a
 * later setState does not keep fields that an earlier one set.
 */
package com.normelin.azpezeshk.patient.presentation.session

import com.normelin.azpezeshk.patient.business.domain.models.AuthToken
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import state.ProgressState

class CheckPreviousAuthUserCollector(
    private val sessionManager: SessionManager,
    private val uiState: ProgressState
) {
    fun emit(dataState: DataState<AuthToken>) {
        sessionManager.setState(
            uiState.copy(
                isLoading = dataState.isLoading
            )
        )

        dataState.data?.let { it ->

            sessionManager.setState(
                uiState.copy(
                    userAuthToken = it
                )
            )
        }

        dataState.stateMessage?.let { it ->
            if (it.response.message
                    ?.contains("Done checking for previously authenticated user.") == true
            ) {
                SessionManager.markRefreshed(sessionManager)
            } else {
                SessionManager.enqueueMessage(sessionManager, it)
            }
        }
    }
}
