/*
 * Turns an amount into a payment URL. It exposes loading, the URL and user-facing messages through
 * one LiveData state. Callers send NewTransactionAction values to onAction. GetPaymentUrl collects
 * a PaymentUrlCreate flow in viewModelScope and folds each emitted data state into
 * NewTransactionState. RemoveMessage pops the head of the message queue.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.newTransaction

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.PaymentType
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.financial.PaymentUrlCreate
import com.normelin.azpezeshk.patient.presentation.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.transaction.newtransaction.NewTransactionAction
import app.transaction.newtransaction.NewTransactionState

@HiltViewModel
class NewTransactionViewModel
@Inject
constructor(
    private val paymentUrlCreate: PaymentUrlCreate,
    sessionManager: SessionManager
) : ViewModel() {

    private val tag: String =
        NewTransactionViewModel::class.simpleName.toString()

    val state: MutableLiveData<NewTransactionState> = MutableLiveData(NewTransactionState())

    fun onAction(action: NewTransactionAction) {
        when (action) {
            is NewTransactionAction.GetPaymentUrl -> {
                val amount = action.amount
                val paymentType = action.paymentType
                // Tara payments use the phone number carried by the action; every other payment
                // type uses the user name stored in SharedPrefsHelper.
                val username = if(paymentType == PaymentType.Tara) action.phoneNumber else SharedPrefsHelper().getUserName()
                // The amount is multiplied by ten before it is sent, so an action amount of 5000
                // is requested as 50000, and the prefix is always "balance".
                state.value?.let { state ->
                    paymentUrlCreate.execute(
                        amount = amount * 10,
                        mobileNumber = username,
                        prefix = "balance",
                        paymentType = action.paymentType
                    ).onEach { dataState ->
                        this.state.value = state.copy(isLoading = dataState.isLoading)
                        // The URL is set and then cleared at once. setValue delivers each value to
                        // active observers synchronously, so they receive the URL, and an observer
                        // attaching later only finds null.
                        dataState.data?.let { paymentUrl ->
                            this.state.value = state.copy(paymentUrl = paymentUrl)
                            this.state.value = state.copy(paymentUrl = null)
                        }
                        dataState.stateMessage?.let { stateMessage ->
                            this.state.value?.let { vState ->
                                val queue = vState.queue
                                // A message is queued only if doesMessageAlreadyExistInQueue finds
                                // no match and its UI component type is not None; None messages
                                // are dropped.
                                if (!doesMessageAlreadyExistInQueue(stateMessage, queue)) {
                                    if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                                        queue.add(stateMessage)
                                        // The same queue object is mutated and then placed in a
                                        // copied state, so the LiveData emits a new value.
                                        this.state.value = vState.copy(
                                            queue = queue
                                        )
                                    }
                                }
                            }
                        }
                    }.launchIn(viewModelScope)
                }
            }


            is NewTransactionAction.RemoveMessage -> {
                state.value?.let { state ->
                    try {
                        val queue = state.queue
                        queue.remove() // can throw exception if empty
                        this.state.value = state.copy(queue = queue)
                    } catch (e: Exception) {
                        // An empty queue only leads to this log line; the state is left unchanged.
                        Log.d(tag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }

        }
    }


}
