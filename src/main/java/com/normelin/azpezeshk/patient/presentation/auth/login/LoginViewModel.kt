/*
 * Holds the login screen's state and turns LoginEvent values into state changes and background
 * work. stateLiveData carries one LoginViewState, which each handler replaces with a copy, while
 * accountsLiveData carries the usernames loaded by LoginCache. Login and GetAccounts collect a
 * flow of data states in viewModelScope, mirroring its loading flag. Results are routed onward: an
 * auth token goes to SessionManager and an account list goes to accountsLiveData. Any state
 * message is queued for the UI, which pops it later with RemoveHeadFromQueue.
 */
package com.normelin.azpezeshk.patient.presentation.auth.login

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.auth.LoginCache
import com.normelin.azpezeshk.patient.business.interactors.auth.LoginRequest
import com.normelin.azpezeshk.patient.presentation.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import loginform.LoginEvent
import login.LoginViewState
import com.normelin.azpezeshk.patient.presentation.session.SessionEvents

@HiltViewModel
class LoginViewModel
@Inject
constructor(
    private val loginRequest: LoginRequest,
    private val loginCache: LoginCache,
    private val sessionManager: SessionManager
) : ViewModel() {

    private val logTag = LoginViewModel::class.simpleName.toString()
    val stateLiveData = MutableLiveData(LoginViewState())
    // Starts as an empty list rather than null, so observers receive a non-null list right away.
    val accountsLiveData = MutableLiveData<List<String>>(listOf())

    fun onEvent(event: LoginEvent) {
        when(event) {
            is LoginEvent.UsernameChanged -> {
                val username = event.username
                // Each branch works only when the current value is non-null; on a null value the
                // event is silently dropped.
                stateLiveData.value?.let { state ->
                    stateLiveData.value = state.copy(
                        username = username
                    )
                }
            }
            is LoginEvent.PasswordChanged -> {
                val password = event.password
                stateLiveData.value?.let { state ->
                    stateLiveData.value = state.copy(
                        password = password
                    )
                }
            }
            is LoginEvent.Login -> {
                val username = event.username
                val password = event.password
                // Every emission copies the state captured when this event arrived and updates
                // only isLoading, so username, password and queue come from that snapshot. The
                // collection runs in viewModelScope and is cancelled when the view model is
                // cleared.
                stateLiveData.value?.let { state ->
                    loginRequest.execute(username, password)
                        .onEach { dataState ->
                            stateLiveData.value = state.copy(
                                isLoading = dataState.isLoading
                            )
                            // A non-null data item is the auth token, and the session manager
                            // takes over the login from here.
                            dataState.data?.let { authToken ->
                                sessionManager.handleAction(SessionEvents.Login(authToken))
                            }
                            dataState.stateMessage?.let { message ->
                                appendToMessageQueue(message)
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
            is LoginEvent.GetAccounts -> {
                stateLiveData.value?.let { state ->
                    loginCache.execute()
                        .onEach { dataState ->
                            stateLiveData.value = state.copy(
                                isLoading = dataState.isLoading
                            )
                            dataState.data?.let { list ->
                                accountsLiveData.value = list
                            }
                            dataState.stateMessage?.let { message ->
                                appendToMessageQueue(message)
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
            is LoginEvent.RemoveHeadFromQueue -> {
                stateLiveData.value?.let { state ->
                    try {
                        // The queue is mutated in place and the same object is put into a new
                        // state copy, so the reassignment is what notifies observers.
                        val queue = state.queue
                        queue.remove() //pop a message from queue
                        stateLiveData.value = state.copy(queue = queue)
                    } catch (e: Exception) {
                        Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }
        }
    }

    // Duplicates and messages without a UI component are not queued
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        // Same in-place pattern as RemoveHeadFromQueue: the message is added to the existing
        // queue, then a copy is set so observers see it.
        stateLiveData.value?.let { state ->
            val queue = state.queue
            if (!stateMessage.doesMessageAlreadyExistInQueue(queue)
                && stateMessage.response.uiComponentType !is UIComponentType.None
            ) {
                queue.add(stateMessage)
                stateLiveData.value = state.copy(queue = queue)
            }
        }
    }

}
