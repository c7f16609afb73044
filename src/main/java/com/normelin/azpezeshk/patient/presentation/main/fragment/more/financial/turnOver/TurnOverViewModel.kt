/*
 * Keeps the turnover list's paging state in one LiveData and changes it only through onEvent.
 * LoadTurnOvers raises the page and collects the TurnOverList flow in viewModelScope, appending
 * each batch to the list. An "Invalid page." message marks the query exhausted, and other messages
 * go into a queue. NextPage resets paging, RemoveMessage pops the message queue, and construction
 * starts the first load.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.turnOver

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.domain.models.TurnOver
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.financial.TurnOverList
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.listener.turnover.TurnOverEvent
import app.listener.turnover.TurnOverState

class TurnOverViewModel constructor(
    val turnOverList: TurnOverList
) : ViewModel(){

     private val tag = TurnOverViewModel::class.simpleName.toString()
    val uiState = MutableLiveData(TurnOverState())

    init {
        // The first page is requested as soon as the view model is built, before any fragment
        // observes it.
        onEvent(TurnOverEvent.LoadTurnOvers.instance)
    }

    fun onEvent(event: TurnOverEvent) {
        when (event) {

            is TurnOverEvent.LoadTurnOvers -> {
                // The page is raised before the request, so after NextPage sets it to 0 this call
                // fetches page 1.
                uiState.value?.page?.let {
                    uiState.value =
                        uiState.value?.copy(page = it.inc())
                }

                // The flow callbacks copy the current value, so fields set elsewhere in the
                // meantime are kept.
                uiState.value?.let { state ->
                    turnOverList.execute(
                        page = state.page
                    ).onEach { dataState ->
                        uiState.value = uiState.value?.copy(isLoading = dataState.isLoading)

                        dataState.data?.let { list ->
                            if (state.page == 1 && list.isEmpty()) {
                                // An empty first page becomes a single TurnOver(null) entry, so
                                // the list holds one item instead of none.
                                uiState.value = uiState.value?.copy(turnOvers = listOf(TurnOver(null)))
                            } else {
                                // Later batches are appended to whatever list is current; if
                                // turnOvers is null, newList stays null and so does the list.
                                val newList =
                                    uiState.value?.turnOvers?.toMutableList().apply {
                                        this?.addAll(list)
                                    }
                                uiState.value = uiState.value?.copy(turnOvers = newList)
                            }
                        }

                        dataState.stateMessage?.let {
                            // Past the last page: nothing more to load
                            if (it.response.message?.contains("Invalid page.") == true) {
                                // setLoading(true) only sets isQueryExhausted; isLoading is left
                                // as the flow last reported it.
                                setLoading(true)
                            } else {
                                uiState.value?.let {state ->
                                    val queue = state.queue
                                    // A message is queued only if an equal one is not already
                                    // waiting and its UI component type is not None.
                                    if(!doesMessageAlreadyExistInQueue(
                                            stateMessage = it,
                                            queue = queue,
                                        )
                                        && it.response.uiComponentType !is UIComponentType.None) {
                                        queue.add(it)
                                        // The queue is changed in place, so copying the state is
                                        // what hands observers a new value.
                                        uiState.value = state.copy(queue = queue)
                                    }
                                }
                            }
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is TurnOverEvent.NextPage -> {
                // Resets to a clean start with page 0, isQueryExhausted false and an empty list,
                // ready for the next LoadTurnOvers.
                uiState.value = uiState.value?.copy(page = 0)
                setLoading(false)
                uiState.value?.let { uiState.value = it.copy(turnOvers = emptyList()) }
            }

            is TurnOverEvent.RemoveMessage -> {

                uiState.value?.let {state ->
                    try {
                        val queue = state.queue
                        queue.remove() // can throw exception if empty

                        uiState.value =
                            state.copy(queue =queue)
                    } catch (e: Exception) {
                        // An empty queue is only logged, and the state is left as it was.
                        Log.d(tag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }
        }
    }

    private fun setLoading(isQueryExhausted: Boolean) {
        uiState.value?.let { uiState.value = it.copy(isQueryExhausted = isQueryExhausted) }
    }
}
