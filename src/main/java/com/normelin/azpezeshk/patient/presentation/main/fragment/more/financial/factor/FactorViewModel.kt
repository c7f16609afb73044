/*
 * Keeps the factor screen's state in one LiveData and drives paging from events. RequestFactors
 * advances the page and collects the FactorList flow in viewModelScope, which updates the loading
 * flag, appends results and queues state messages. Refresh resets the page, the exhausted flag and
 * the list. MessageDismissed drops the head of the message queue. Creating the view model already
 * requests the page after the state's starting page.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.factor

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.domain.models.Factor
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import app.factor.FactorEvent
import app.factor.FactorState
import com.normelin.azpezeshk.patient.business.interactors.financial.FactorList
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FactorViewModel
constructor(
    private val factorList: FactorList
) : ViewModel() {

    private val tag: String = FactorViewModel::class.simpleName.toString()

    // Every change replaces the value with a copy; the flow is collected in viewModelScope, which
    // runs on the main dispatcher, so setting value directly is allowed.
    val uiState = MutableLiveData(FactorState())

    init {
        // Starts the first load when the view model is created, before the fragment sends any
        // event.
        onEvent(FactorEvent.RequestFactors.instance)
    }

    fun onEvent(event: FactorEvent) {
        when (event) {
            is FactorEvent.RequestFactors -> {
                // move on to the next page
                uiState.value?.let { currentState ->
                    uiState.value = currentState.copy(
                        page = currentState.page + 1
                    )
                }
                // This snapshot already carries the new page number; every later copy in the
                // flow is built from the live value.
                uiState.value?.let { currentState ->
                    factorList.execute(
                        page = currentState.page
                    ).onEach { dataState ->
                        uiState.value = uiState.value?.copy(
                            isLoading = dataState.isLoading
                        )
                        // Each fetch appends to the live list, so pages from overlapping requests
                        // end up in the order their results arrive.
                        dataState.data?.let {
                            // The test uses the snapshot's page, not the live one; an empty first
                            // page, e.g. page 1 returning [], becomes factors = [Factor(null)]
                            // instead of an empty list.
                            if (currentState.page == 1 && it.isEmpty()) {
                                uiState.value = uiState.value?.copy(
                                    factors = listOf(Factor(null))
                                )
                            } else {
                                // If factors is null, tempFactors is null too and the copy keeps
                                // factors null.
                                val tempFactors = uiState.value?.factors?.toMutableList()
                                tempFactors?.addAll(it)
                                uiState.value = uiState.value?.copy(
                                    factors = tempFactors
                                )
                            }
                        }
                        dataState.stateMessage?.let {
                            // an invalid page marks the query as exhausted
                            if (it.response.message?.contains("Invalid page.") == true) {
                                // Sets isQueryExhausted to true, and this message is never put
                                // into the queue.
                                setLoading(true)
                            } else {
                                uiState.value?.let { current ->
                                    // don't bother to add to queue if its already there
                                    val tempQueue = current.queue
                                    // Duplicates and messages whose component type is None are
                                    // skipped, so only displayable messages are queued.
                                    if (!doesMessageAlreadyExistInQueue(
                                            stateMessage = it,
                                            queue = tempQueue)
                                        && it.response.uiComponentType !is UIComponentType.None
                                    ) {
                                        // The queue is changed in place and that same instance
                                        // goes into the copy, so the previous state object sees
                                        // the change as well.
                                        tempQueue.add(it)
                                        uiState.value = current.copy(
                                            queue = tempQueue
                                        )
                                    }
                                }
                            }
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is FactorEvent.Refresh -> {
                // reset the page and the exhausted flag, then clear the list
                uiState.value = uiState.value?.copy(
                    page = 0
                )
                // Clears the exhausted flag so paging can continue after a refresh.
                setLoading(false)
                uiState.value?.let { currentState ->
                    uiState.value = currentState.copy(
                        factors = listOf()
                    )
                }
            }
            is FactorEvent.MessageDismissed -> {
                uiState.value?.let { currentState ->
                    try {
                        val messages = currentState.queue
                        // If remove throws, the state is left unchanged and only a debug line is
                        // logged.
                        messages.remove()
                        uiState.value = currentState.copy(
                            queue = messages
                        )
                    } catch (e: Exception) {
                        Log.d(tag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }
        }
    }

    private
    // The argument is written to isQueryExhausted: true when the server reports an invalid page,
    // false on refresh.
    fun setLoading(isLoading: Boolean) {
        uiState.value?.let { currentState ->
            uiState.value = currentState.copy(
                isQueryExhausted = isLoading
            )
        }
    }
}
