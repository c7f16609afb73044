/*
 * Loads the balance and publishes it, a loading flag and a queue of messages to show as one
 * FinancialState LiveData. Creating the view model starts a refresh immediately. The refresh
 * collects the BalanceContent flow in viewModelScope, so collection ends when the view model is
 * cleared. RemoveMessageAction pops the head of the queue. Every update assigns LiveData.value,
 * which must happen on the main thread.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.financial.FinancialAction
import app.financial.FinancialState
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.financial.BalanceContent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class FinancialViewModel
@Inject
constructor(

    val balanceContent: BalanceContent

) : ViewModel() {

    private val logTag: String =
        FinancialViewModel::class.simpleName.toString()

    // Starts from a default FinancialState so state.value is non-null when init runs the first
    // refresh.
    val state: MutableLiveData<FinancialState> = MutableLiveData(FinancialState())

    init {
        handleAction(FinancialAction.RefreshAction.instance)
    }

    fun handleAction(action: FinancialAction) {
        when (action) {
            is FinancialAction.RefreshAction -> {
                // Each emission copies this snapshot, taken when the refresh began, rather than
                // the current value. A data update therefore carries the snapshot's isLoading and
                // queue fields, not those written by the previous emission.
                state.value?.let { state ->
                    balanceContent.execute().onEach { dataState ->
                        this@FinancialViewModel.state.value =
                            state.copy(
                                isLoading =
                                dataState.isLoading
                            )

                        dataState.data?.let { balance ->
                            this@FinancialViewModel.state.value =
                                state.copy(
                                    balance = balance
                                )
                        }

                        // Unlike the loading and balance updates, messages are merged into the
                        // current value, so messages already queued are kept.
                        dataState.stateMessage?.let { stateMessage ->
                            this@FinancialViewModel.state.value?.let { state ->
                                val queue =
                                    state.queue
                                // A message the helper reports as already queued is skipped, so
                                // repeated emissions do not queue it twice. Messages whose
                                // component type is None are never queued.
                                if (!stateMessage.doesMessageAlreadyExistInQueue(
                                        queue = queue
                                    )
                                ) {
                                    if (stateMessage.response.uiComponentType
                                        !is UIComponentType.None
                                    ) {
                                        // The queue is changed in place and the same instance is
                                        // placed in a new copy; assigning value still notifies
                                        // observers.
                                        queue.add(stateMessage)
                                        this@FinancialViewModel.state.value =
                                            state.copy(
                                                queue =
                                                queue
                                            )
                                    }
                                }
                            }
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is FinancialAction.RemoveMessageAction -> {
                state.value?.let { s ->
                    try {
                        // Removes the head, which is the message at the front of the queue. When
                        // the queue is empty the exception is only logged and the state is left
                        // unchanged.
                        val queue =
                            s.queue
                        queue.remove() // can throw exception if empty
                        state.value =
                            s.copy(
                                queue =
                                queue
                            )
                    } catch (e: Exception) {
                        Log.d(
                            logTag,
                            "removeHeadFromQueue: Nothing to remove from DialogQueue"
                        )
                    }
                }
            }
        }
    }
}
