/*
 * Drives the registration screen by keeping a RegisterState in LiveData and replacing it with a
 * modified copy on every change. Phone number and country code come from the saved navigation
 * arguments. UI events reach private updaters through onTriggerEvent. Register runs
 * registerRequest's flow in viewModelScope: it mirrors the loading flag, hands a successful
 * response to the session manager as a login, and queues new visible messages. The screen then
 * pops each message with RemoveHeadMessage once it is shown.
 */
package com.normelin.azpezeshk.patient.presentation.auth.login.register

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.auth.RegisterRequest
import com.normelin.azpezeshk.patient.firebase.FirebaseEventsHelper
import com.normelin.azpezeshk.patient.presentation.session.SessionManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import registration.RegisterEvent
import registration.RegisterState
import com.normelin.azpezeshk.patient.presentation.session.SessionEvents

class RegisterViewModel
constructor(
        private val registerRequest: RegisterRequest,
        val sessionManager: SessionManager,
        savedStateHandle: SavedStateHandle
) : ViewModel() {

    // Starts from a default RegisterState so state.value is non-null and the let blocks in the
    // updaters and in register actually run.
    private val _state: MutableLiveData<RegisterState> = MutableLiveData(RegisterState())

    val state: LiveData<RegisterState>
        get() = _state

    // Filled from saved state in init; register reads both with !!, so each must hold a value
    // before a Register event arrives.
    val phoneNumber = MutableLiveData<String>()
    val countryCode = MutableLiveData<String>()


    val TAG = RegisterViewModel::class.simpleName.toString()

    init {
        savedStateHandle.get<String?>("phoneNumber")?.let { number ->
            phoneNumber.value = number
        }
        savedStateHandle.get<String?>("countryCode")?.let { country ->
            countryCode.value = country
        }

        // A stored referral code goes through the same event path as UI input, and only when it is
        // non-null and non-empty, so otherwise referralCode keeps its default.
        if (!SharedPrefsHelper().referralCode.isNullOrEmpty()) {
            onTriggerEvent(RegisterEvent.ReferralCode(SharedPrefsHelper().referralCode))
        }
    }

    fun onTriggerEvent(event: RegisterEvent) {
        when (event) {
            is RegisterEvent.Register -> {
                register(event.firstName, event.lastName, event.email)
            }

            is RegisterEvent.ErrorMessage -> {
                updateErrorDetails(event.message)
            }

            is RegisterEvent.WarningMessage -> {
                updateWarningDetails(event.message)
            }

            is RegisterEvent.ReferralCode -> {
                updateReferralCode(event.referralCode)
            }


            is RegisterEvent.RemoveHeadMessage -> {
                // The head is removed from the current queue object, which is then reassigned
                // through copy so LiveData observers are notified; an empty queue makes remove
                // throw, which is caught and only logged, so extra RemoveHeadMessage events do
                // nothing.
                state.value?.let {
                    try {
                        val queue: Queue<StateMessage> = it.queue
                        queue.remove() // can throw an exception if empty
                        _state.value = it.copy(queue = queue)
                    } catch (e: Exception) {
                        Log.d(
                            TAG,
                            "removeHeadFromQueue: Nothing to remove from DialogQueue"
                        )
                    }
                }
            }
        }
    }

    private fun updateErrorDetails(message: String?) {
        state.value?.let {
            _state.value = it.copy(errorMessage = message)
        }
    }

    private fun updateWarningDetails(message: String?) {
        state.value?.let {
            _state.value = it.copy(warningMessage = message)
        }
    }

    private fun updateReferralCode(referralCode: String?) {
        state.value?.let {
            _state.value = it.copy(referralCode = referralCode)
        }
    }

    // The flow returned by execute is collected in viewModelScope, so collection stops when the
    // view model is cleared, and each emission may set loading, succeed, or carry a message.
    private fun register(firstName: String?, lastName: String?, email: String?) {
        state.value?.let { state ->
            registerRequest.execute(
                    firstName,
                    lastName,
                    phoneNumber.value!!,
                    countryCode.value!!,
                    email).onEach { dataState ->
                _state.value = state.copy(isLoading = dataState.isLoading)

                // A data payload means registration succeeded: the phone number is recorded as a
                // Firebase event and the response is passed on as SessionEvents.Login.
                dataState.data?.let { registerResponse ->
                    FirebaseEventsHelper().setSuccessRegisterEvent(phoneNumber.value)
                    onTriggerEvent(SessionEvents.Login(registerResponse))
                }

                dataState.stateMessage?.let { stateMessage ->
                    _state.value?.let { current ->
                        val queue = current.queue
                        // A message is queued only if an equal one is not already waiting and it
                        // has a visible component type; None messages are dropped without reaching
                        // the UI.
                        if (!doesMessageAlreadyExistInQueue(stateMessage, queue)) {
                            if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                                queue.add(stateMessage)
                                _state.value = current.copy(queue = queue)
                            }
                        }
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    // This overload is chosen by argument type: SessionEvents go straight to the shared session
    // manager, while RegisterEvent goes to the public handler.
    protected fun onTriggerEvent(event: SessionEvents) {
        sessionManager.handleAction(event)
    }
}
