/*
 * Drives the code-confirmation screen. It reads the phone number and country code from saved
 * state, takes UI events through onEvent, and turns the flows from the validation and resend
 * requests into updates of a single LiveData view state. A successful resend sets a one-shot flag
 * and starts a countdown from 120 to 0, published through countDown. A successful validation
 * either sets a one-shot validationSuccess flag when the returned user has no username, or logs a
 * login event and passes the user to the session manager. Messages from either request go into the
 * state's queue, and Back removes the queue's head.
 */
package com.normelin.azpezeshk.patient.presentation.auth.login.validation

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.auth.OtpRequest
import com.normelin.azpezeshk.patient.business.interactors.auth.ValidationRequest
import com.normelin.azpezeshk.patient.firebase.FirebaseEventsHelper
import com.normelin.azpezeshk.patient.presentation.session.SessionManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import com.normelin.azpezeshk.patient.presentation.session.SessionEvents
import app.auth.validation.ValidationEvent
import app.auth.validation.ValidationViewState

class ValidationViewModel
constructor(
    private val validationRequest: ValidationRequest,
    private val otpRequest: OtpRequest,
    private val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val TAG: String = ValidationViewModel::class.simpleName.toString()

    val state: MutableLiveData<ValidationViewState> = MutableLiveData(ValidationViewState())

    val phoneNumber: MutableLiveData<String> = MutableLiveData()

    val countryCode: MutableLiveData<String> = MutableLiveData()

    val countDown = MutableLiveData<Long>()

    init {
        // Each value is set only when it is present in saved state, yet the Resend and Validation
        // branches force-unwrap both with !!.
        savedStateHandle.get<String>("phoneNumber")?.let { phoneNumber.value = it }
        savedStateHandle.get<String>("countryCode")?.let { countryCode.value = it }
    }

    fun onEvent(event: ValidationEvent) {
        when(event) {
            ValidationEvent.Resend.INSTANCE -> {
                // Every emission copies the viewState captured when this event was handled, so
                // each write replaces the whole state with that snapshot plus one changed field.
                state.value?.let {  viewState ->
                    otpRequest.execute(
                        phoneNumber = phoneNumber.value!!,
                        countryCode = countryCode.value!!,
                    ).onEach { dataState ->
                        state.value = viewState.copy(isLoading = dataState.isLoading)
                        if (dataState.data != null) {
                            // set and reset the flag so observers see it only once
                            state.value = viewState.copy(resendSuccess = true)
                            state.value = viewState.copy(resendSuccess = false)
                            // Each successful resend restarts the countdown by calling onEvent
                            // again, and that call launches another collector in viewModelScope.
                            onEvent(ValidationEvent.StartCountdown.INSTANCE)
                        }
                        dataState.stateMessage?.let { stateMessage ->
                            appendMessageToQueue(viewModel = this, message = stateMessage)
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is ValidationEvent.Validation -> {
                state.value?.let { viewState ->
                    validationRequest.execute(
                        phoneNumber = phoneNumber.value!!,
                        countryCode = countryCode.value!!,
                        otp = event.otp
                    ).onEach { dataState ->
                        state.value = viewState.copy(isLoading = dataState.isLoading)
                        dataState.data?.let { user ->
                            if (user.username.isNullOrEmpty()) {
                                // A null or empty username moves the user onward: the flag goes up
                                // with the phone number and country code attached, then drops on
                                // the next line.
                                state.value =
                                    viewState.copy(
                                        phoneNumber = phoneNumber.value!!,
                                        countryCode = countryCode.value!!,
                                        validationSuccess = true
                                    )
                                state.value = viewState.copy(validationSuccess = false)
                            } else {
                                // A user who already has a username is treated as logged in and
                                // handed to the session manager.
                                FirebaseEventsHelper().setLoginEvent(phoneNumber.value)
                                sessionManager.handleAction(SessionEvents.Login(user))
                            }
                        }
                        dataState.stateMessage?.let { stateMessage ->
                            appendMessageToQueue(viewModel = this, message = stateMessage)
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is ValidationEvent.OnUpdateOtp -> {
                state.value?.let { viewState ->
                    state.value =
                        viewState.copy(
                            otp = event.otp
                        )
                }
            }
            is ValidationEvent.Back -> {
                state.value?.let { viewState ->
                    try {
                        // A null queue throws from !! and is caught like an empty one, so Back
                        // only logs and never propagates.
                        val queue = viewState.queue!!
                        queue.remove() // can throw exception if empty
                        // The same queue instance, now without its head, is set again through copy
                        // so observers are notified.
                        state.value = viewState.copy(queue = queue)
                    } catch (e: Exception) {
                        Log.d(TAG, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }
            ValidationEvent.StartCountdown.INSTANCE -> {
                // Using 120 and 1000 emits 121 values, 120 down to 0, one per second.
                countDownFlow(120, 1000).onEach { time ->
                    countDown.value = time
                }.onCompletion {
                    // This also runs when the flow is cancelled, for example when viewModelScope
                    // is cleared, so countDown ends at 0 either way.
                    countDown.value = 0
                }.launchIn(viewModelScope)
            }
        }
    }

    private fun countDownFlow(duration: Long, interval: Long): Flow<Long> = flow {
        val endTime = duration
        var time = endTime
        while (time >= 0) {
            // The post-decrement emits the current value before lowering it. With duration 2 the
            // flow emits 2, 1, 0, and the loop stops after the delay that follows 0.
            emit(time--)
            delay(interval)
        }
    }

    private fun appendMessageToQueue(viewModel: ValidationViewModel, message: StateMessage) {
        // Nothing happens while state has no value. A null queue throws here, because this path
        // has no catch.
        viewModel.state.value?.let {  viewState ->
            val queue = viewState.queue!!
            // A message already in the queue is skipped, which avoids duplicate entries.
            if (!message.doesMessageAlreadyExistInQueue(queue = queue)) {
                // Messages whose UI component type is None are never queued.
                if (message.response.uiComponentType !is UIComponentType.None) {
                    queue.add(message)
                    viewModel.state.value = viewState.copy(queue = queue)
                }
            }
        }
    }
}
