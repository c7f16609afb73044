/*
 * Holds one history tab's state and updates it from fragment events. GetHistory advances the page
 * and collects the HistoryList flow in viewModelScope. Each emission is folded into uiState: the
 * loading flag, rows appended to histories, and state messages added to a queue. Refresh resets
 * paging, so the next GetHistory asks for page 1. MessageDismissed drops the head of the queue.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.history.tabs

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.history.tabs.HistoryTabEvent
import app.history.tabs.HistoryTabState
import com.normelin.azpezeshk.patient.business.domain.models.History
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.eclinic.HistoryList
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Suppress("PrivatePropertyName")
class HistoryTabViewModel constructor(
    private val historyList: HistoryList
) : ViewModel() {
    private val TAG: String = "${HistoryTabViewModel::class.simpleName}"

    /**
     * Updates replace the value with a copy so that observers are notified. The queue object
     * itself is mutated in place and shared between those copies.
     */
    val uiState: MutableLiveData<HistoryTabState> = MutableLiveData(
        HistoryTabState()
    )

    fun onEvent(event: HistoryTabEvent) {
        when (event) {
            is HistoryTabEvent.GetHistory -> {
                uiState.value?.let {
                    // The page is bumped before the request. After Refresh sets 0, the next
                    // GetHistory requests page 1 and the one after it requests page 2.
                    uiState.value = it.copy(page = it.page + 1)
                }
                // state is a snapshot taken after the bump, read for the page it asked for; every
                // emission below copies the latest uiState, so another request's changes are kept.
                uiState.value?.let { state ->
                    historyList.execute(event.filterOptions.value, page = state.page).onEach { dataState ->

                        uiState.value = uiState.value?.copy(isLoading = dataState.isLoading)

                        // Only page 1 gets the placeholder. An empty later page appends nothing
                        // and leaves histories as they were.
                        dataState.data?.let { list ->
                            if (state.page == 1 && list.isEmpty()) {
                                // An empty first page shows a single placeholder item
                                uiState.value = uiState.value?.copy(histories = listOf(History(0)))
                            } else {
                                // Appends the new page to the current histories. If that list is
                                // null, the result stays null.
                                val value = uiState.value?.histories?.toMutableList()
                                value?.addAll(list)
                                uiState.value = uiState.value?.copy(histories = value)
                            }
                        }

                        dataState.stateMessage?.let { message ->
                            if (message.response.message?.contains("Invalid page.") == true) {
                                // This message is not queued. It only sets isQueryExhausted to
                                // true through setLoading.
                                setLoading(true)
                            } else {
                                uiState.value?.let { current ->
                                    val queue = current.queue
                                    // Messages already in the queue are skipped. Messages whose
                                    // uiComponentType is None are never queued at all.
                                    if (!doesMessageAlreadyExistInQueue(
                                            stateMessage = message,
                                            queue = queue
                                        )
                                    ) {
                                        if (message.response.uiComponentType !is UIComponentType.None) {
                                            // add changes the queue that current already holds.
                                            // The copy is reassigned so that LiveData notifies
                                            // observers.
                                            queue.add(message)
                                            uiState.value = current.copy(queue = queue)
                                        }
                                    }
                                }
                            }
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is HistoryTabEvent.Refresh -> {
                // With page at 0, the GetHistory that follows bumps to 1. This also makes an empty
                // result show the placeholder again.
                uiState.value = uiState.value?.copy(page = 0)
                // Clears isQueryExhausted so paging can continue after the refresh.
                setLoading(false)
                uiState.value?.let {
                    uiState.value = it.copy(histories = emptyList())
                }
            }
            is HistoryTabEvent.MessageDismissed -> {
                uiState.value?.let { state ->
                    try {
                        val queue = state.queue
                        // Removes the head message. If remove throws, the catch only logs, and
                        // uiState is left unchanged.
                        queue.remove()
                        uiState.value = state.copy(queue = queue)
                    } catch (e: Exception) {
                        Log.d(TAG, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }
        }
    }

    /**
     * Writes only isQueryExhausted. isLoading is set separately from each DataState emission.
     */
    private fun setLoading(isQueryExhausted: Boolean) {
        uiState.value?.let {
            uiState.value = it.copy(isQueryExhausted = isQueryExhausted)
        }
    }
}
