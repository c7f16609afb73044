/*
 * Applies a logout DataState to SessionManager. The loading flag is always pushed. A success
 * message in the data also clears the token and stored tokens and marks the session refreshed. Any
 * state message is queued afterwards, including on success.
 */
package com.normelin.azpezeshk.patient.presentation.session

import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.domain.util.Response
import state.ProgressState
import kotlinx.coroutines.launch

class LogoutCollector(
    private val sessionManager: SessionManager,
    private val uiState: ProgressState
) {
    fun emit(dataState: DataState<Response>) {
        sessionManager.setState(
            uiState.copy(
                isLoading = dataState.isLoading
            )
        )

        dataState.data?.let { it ->
            if (it.message?.contains("Logout success.") == true) {
                sessionManager.setState(
                    uiState.copy(
                        userAuthToken = null
                    )
                )

                // Clearing runs in a coroutine launched in the session scope, so markRefreshed
                // below can run before the stored tokens are gone.
                sessionManager.scope.launch {
                    val shared = SharedPrefsHelper()
                    shared.clearTokens()
                }

                SessionManager.markRefreshed(sessionManager)
            }

        }

        dataState.stateMessage?.let { it ->
            SessionManager.enqueueMessage(sessionManager, it)
        }
    }
}
