package com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.list

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ocr.OcrListEvent
import app.ocr.PagingState
import com.normelin.azpezeshk.patient.business.domain.models.Ocr
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.ocr.OcrList
import com.normelin.azpezeshk.patient.business.interactors.patients.ProfileView
import com.normelin.azpezeshk.patient.presentation.session.SessionManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * An Android ViewModel class responsible for managing the state and logic for the
 * OCR (Optical Character Recognition) list screen in the presentation layer of the
 * application. This ViewModel interacts with the business logic layer and provides
 * data and actions to the UI.
 *
 * @param ocrList The use case for fetching a list of records.
 * @param profileView The use case for fetching the user's profile.
 * @param sessionManager Used for managing the user's authentication session.
 */
class OcrListViewModel(
    private val ocrList: OcrList,
    private val profileView: ProfileView,
    private val sessionManager: SessionManager
) : ViewModel() {
    private val tag: String = this::class.simpleName.toString()

    /**
     * Represents the UI state for the OCR list screen.
     *
     * This state is observed by the UI to update its content.
     */
    val state: MutableLiveData<PagingState> = MutableLiveData(PagingState())

    /**
     * Handles incoming actions from the UI.
     *
     * This function acts as the primary entry point for user interactions. It processes
     * different types of actions and triggers the corresponding business logic.
     *
     * @param event The action received from the UI to be handled.
     */
    fun onEvent(event: OcrListEvent) {
        when (event) {
            is OcrListEvent.LoadEvent -> {
                state.value = state.value?.copy(page = 1)
                clearList()
                // The captured state is taken after the page reset and clearList, so it holds page
                // 1 and an empty list. Every emission is built from the current state, so changes
                // made elsewhere in the meantime, such as queued messages or the profile, are kept.
                state.value?.let { state ->
                    ocrList.execute(page = state.page).onEach { dataState ->
                        // Update the UI's loading indicator.
                        this.state.value = this.state.value?.copy(isLoading = dataState.isLoading)

                        // Add a placeholder item to the list to signal no results.
                        dataState.data?.let { list ->
                            if (state.page == 1 && list.isEmpty())
                                // A single item with an empty id stands in for the list when the
                                // first page comes back empty.
                                this.state.value = this.state.value?.copy(
                                    ocrs = listOf(Ocr(""))
                                )
                            else
                                // Append the results and insert an item with id "0" at the top.
                                this.state.value = this.state.value?.copy(
                                    ocrs = state.ocrs?.toMutableList().apply {
                                        this?.addAll(list)
                                        // The item with id "0" is always inserted at index 0,
                                        // after the results are appended, so it stays at the top.
                                        this?.add(0, Ocr("0"))
                                    }
                                )
                        }
                        // A message containing "Invalid page." is treated as the end of the data
                        // rather than shown. setEndReached reads the live state, and later
                        // emissions from this flow keep the flag.
                        dataState.stateMessage?.let {
                            // Check if it's a "page not found" error. This signals the
                            // end of the data set.
                            if (it.response.message?.contains("Invalid page.") == true) {
                                setEndReached(true)
                            } else {
                                // For other errors, add them to the message queue.
                                appendMessage(it)
                            }
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is OcrListEvent.LoadMoreAction -> {
                // Increment the page number for the next API call.
                state.value?.let { state.value = it.copy(page = it.page + 1) }
                // This snapshot is read after the page increment above, so the request uses the
                // new page number. Each emission copies the live state, so changes made after the
                // request started are kept.
                state.value?.let { state ->
                    ocrList.execute(page = state.page).onEach { dataState ->
                        this.state.value = this.state.value?.copy(isLoading = dataState.isLoading)

                        // Append new data to the existing list.
                        dataState.data?.let {
                            // The new items are appended to the current list. If ocrs is null,
                            // the safe calls skip the append and ocrs stays null.
                            this.state.value?.let { current ->
                                this.state.value = current.copy(
                                    ocrs = current.ocrs?.toMutableList().apply {
                                        this?.addAll(it)
                                    }
                                )
                            }
                        }

                        // Check if the API has indicated the end of the data set.
                        dataState.stateMessage?.let {
                            if (it.response.message?.contains("Invalid page.") == true) {
                                setEndReached(true)
                            } else {
                                appendMessage(it)
                            }
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is OcrListEvent.DismissEvent -> {
                clearList()
            }

            is OcrListEvent.BaseEvent -> {
                // The profile result is copied into the current state, so list or page changes
                // made while the request was running are kept.
                state.value?.let { state ->
                    profileView.execute().onEach { dataState ->
                        this.state.value = this.state.value?.copy(isLoading = dataState.isLoading)
                        dataState.data?.let { profile ->
                            this.state.value = this.state.value?.copy(profile = profile)
                        }
                        dataState.stateMessage?.let {
                            appendMessage(it)
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is OcrListEvent.ClearMessageEvent -> {
                state.value?.let { state ->
                    try {
                        val queue = state.queue
                        // remove() throws on an empty queue. The catch turns that into a log line,
                        // so this action does nothing when no message is queued.
                        queue.remove()
                        // The same queue object is passed to copy, so the new state and the old
                        // one share it.
                        this.state.value = state.copy(queue = queue)
                    } catch (e: Exception) {
                        Log.d(tag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }

        }
    }

    /**
     * Appends a new message to the message queue for display by the UI.
     *
     * @param message The message to be appended.
     */
    private fun appendMessage(message: StateMessage) {
        state.value?.let { state ->
            val queue = state.queue
            // A message is queued only if it is not a duplicate and has a visible UI component.
            // Messages of type None are dropped.
            if (!message.doesMessageAlreadyExistInQueue(queue)
                && message.response.uiComponentType !is UIComponentType.None
            ) {
                queue.add(message)
                this.state.value = state.copy(queue = queue)
            }
        }
    }

    /**
     * Clears the current list of OCR items from the UI state.
     */
    fun clearList() {
        // Resetting isEndReached lets paging start again after the end of the list was reached
        // earlier.
        state.value = state.value?.copy(ocrs = listOf(), isQueryExhausted = false)
    }

    /**
     * Sets the value of the `isEndReached` property in the `PagingState`.
     *
     * @param reached A boolean indicating whether the end of the list has been reached.
     */
    private fun setEndReached(reached: Boolean) {
        state.value = state.value?.copy(isQueryExhausted = reached)
    }
}
