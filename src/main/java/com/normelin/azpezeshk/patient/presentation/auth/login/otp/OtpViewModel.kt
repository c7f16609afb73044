/*
 * Keeps the OTP login screen's state in one LiveData of OtpState and updates it from three
 * interactors. Rules load once at construction, an OTP is requested on SendOtp, and cached
 * accounts are loaded on Reset. Each interactor returns a Flow of DataState that is collected in
 * viewModelScope. Every emission may set isLoading, copy its data into the state, and pass its
 * stateMessage to enqueueMessage. Those messages collect in the state's queue, and
 * OnMessageDismissed takes them off one at a time.
 */
package com.normelin.azpezeshk.patient.presentation.auth.login.otp

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.domain.models.Otp
import com.normelin.azpezeshk.patient.business.domain.models.Rule
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.auth.LoginCache
import com.normelin.azpezeshk.patient.business.interactors.auth.OtpRequest
import com.normelin.azpezeshk.patient.business.interactors.general.RuleContent
import auth.otp.OtpEvent
import auth.otp.OtpState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OtpViewModel constructor(
    private val otpRequest: OtpRequest,
    private val loginCache: LoginCache,
    private val ruleContent: RuleContent,
) : ViewModel() {
    private val logTag = OtpViewModel::class.simpleName.toString()
    val  state: MutableLiveData<OtpState> = MutableLiveData(OtpState())
    /**
     * Starts empty and is filled only by Reset, with the list that LoginCache emits.
     */
    val accounts: MutableLiveData<List<String>> = MutableLiveData(emptyList())

    init {
        getRules()
    }

    private fun getRules() {
        // The state is captured once here, so the rule is copied onto the state as it was at
        // construction, not onto any later value.
        state.value?.let { state ->
            val responseFlow: Flow<DataState<Rule>> = ruleContent.execute()
            // launchIn collects on viewModelScope, whose main dispatcher lets the block assign
            // LiveData.value directly, and collection stops when the ViewModel is cleared.
            responseFlow.onEach { response ->
                response.data?.let {
                    this.state.value = state.copy(rule = it)
                }
                response.stateMessage?.let { message ->
                    enqueueMessage(message)
                }
            }.launchIn(viewModelScope)
        }
    }

    fun onEvent(event: OtpEvent) {
        when (event) {
            is OtpEvent.SendOtp -> {
                val phoneNumber: String = event.phoneNumber
                // The country code is fixed, and only the number comes from the event.
                val countryCode = "98"

                state.value?.let { state ->
                    val responseFlow: Flow<DataState<Otp>> = otpRequest.execute(phoneNumber, countryCode)
                    // Every assignment in this block is built from the snapshot taken when SendOtp
                    // arrived, so values from one emission are not carried into the next.
                    responseFlow.onEach { response ->
                        this.state.value = state.copy(
                            isLoading = response.isLoading
                        )
                        response.data?.let {
                            this.state.value = state.copy(
                                phoneNumber = phoneNumber,
                                countryCode = countryCode,
                                otp = it
                            )
                            // setValue hands active observers the state with the OTP at once, then
                            // the OTP is cleared so an observer that subscribes later is not given
                            // the same OTP again.
                            this.state.value = state.copy(
                                otp = null
                            )
                        }
                        response.stateMessage?.let { message ->
                            enqueueMessage(message)
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is OtpEvent.UpdatePhoneNumber -> {
                state.value?.let { state ->
                    this.state.value = state.copy(
                        phoneNumber = event.phoneNumber
                    )
                }
            }
            is OtpEvent.Reset -> {
                state.value?.let { state ->
                    val responseFlow: Flow<DataState<List<String>>> = loginCache.execute()
                    responseFlow.onEach { response ->
                        // From the current state: the rules may have come in since Reset was sent.
                        this.state.value = this.state.value!!.copy(
                            isLoading = response.isLoading
                        )
                        response.data?.let {
                            accounts.value = it
                        }
                        response.stateMessage?.let { message ->
                            enqueueMessage(message)
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is OtpEvent.OnMessageDismissed -> {
                state.value?.let { state ->
                    try {
                        val queue = state.queue
                        // Removing from an empty queue throws, and the catch turns that into a
                        // debug log.
                        queue.remove()
                        // The same queue instance is put back after being changed in place;
                        // assigning the copy still makes LiveData notify its observers.
                        this.state.value = state.copy(queue = queue)
                    } catch (e: Exception) {
                        Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Adds a message only if doesMessageAlreadyExistInQueue finds no match and its UI
         * component type is not None; any other message is dropped without notice.
         */
        private fun OtpViewModel.enqueueMessage(message: StateMessage) {
            state.value?.let { state ->
                val queue = state.queue
                if (!doesMessageAlreadyExistInQueue(message, queue)) {
                    if (message.response.uiComponentType !is UIComponentType.None) {
                        queue.add(message)
                        this.state.value = state.copy(queue = queue)
                    }
                }
            }
        }
    }
}
