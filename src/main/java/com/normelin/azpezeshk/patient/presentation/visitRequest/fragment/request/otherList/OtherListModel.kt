/*
 * Holds the state of the others list as LiveData and turns list events into calls to the
 * OthersList and OthersDelete interactors. Each interactor returns a flow that is collected in
 * viewModelScope, and every emission writes its loading flag, its data and any state message into
 * uiState. State messages go into a queue inside the state: enqueueStateMessage adds them, and a
 * RemoveMessage event takes off the head once the UI has handled it. All writes use LiveData's
 * value setter, so events must arrive on the main thread.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherList

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.domain.models.Other
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.patients.OthersDelete
import com.normelin.azpezeshk.patient.business.interactors.patients.OthersList
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import otherlist.OtherListEvent
import otherlist.OtherListState

class OtherListModel(
    private val othersList: OthersList,
    private val othersDelete: OthersDelete
) : ViewModel() {
    private val tag: String = OtherListModel::class.simpleName.toString()
    /**
     * Starts from a default OtherListState, so the let blocks below always have a state to copy
     * from.
     */
    val uiState = MutableLiveData(OtherListState())

    init {
        // Loading begins as soon as the model is created, before any view observes it.
        onEvent(OtherListEvent.LoadOthers.instance)
    }

    fun onEvent(event: OtherListEvent) {
        when (event) {
            is OtherListEvent.DeleteOther -> {
                // Each emission copies from the current state, so earlier removals and the
                // loading flag of the same emission are kept.
                uiState.value?.let { state ->
                    othersDelete.execute(event.other.slug).onEach { dataState ->
                        uiState.value = (uiState.value ?: state).copy(isLoading = dataState.isLoading)
                        // A true result means the server-side delete worked, so the first entry
                        // equal to the deleted one is dropped from the local list. No reload is
                        // made.
                        dataState.data?.let {
                            if (it) {
                                val current = uiState.value ?: state
                                val list = current.others?.toMutableList()
                                list?.remove(event.other)
                                uiState.value =
                                    current.copy(others = list)
                            }
                        }
                        dataState.stateMessage?.let { enqueueStateMessage(this, it) }
                    }.launchIn(viewModelScope)
                }
            }

            is OtherListEvent.LoadOthers -> {
                // Every emission here copies from the state captured when the event arrived, not
                // from the latest value.
                uiState.value?.let { state ->
                    othersList.execute().onEach { dataState ->
                        uiState.value =
                            state.copy(isLoading = dataState.isLoading)
                        dataState.data?.let {
                            // An empty result is shown as a single blank entry
                            if (it.isEmpty())
                                uiState.value =
                                    state.copy(
                                        others = listOf(
                                            Other(
                                                slug = ""
                                            )
                                        )
                                    )
                            else
                                uiState.value =
                                    state.copy(others = it)
                        }
                        dataState.stateMessage?.let { enqueueStateMessage(this, it) }
                    }.launchIn(viewModelScope)
                }
            }

            is OtherListEvent.RemoveMessage -> {
                uiState.value?.let { state ->
                    try {
                        // The queue is changed in place, and the same instance is set back inside
                        // a new copy so that observers are notified.
                        val queue = state.queue
                        queue.remove()
                        uiState.value = state.copy(queue = queue)
                    } catch (e: Exception) {
                        // Reached when remove throws, for example on an empty queue. The state is
                        // then left as it was.
                        Log.d(tag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Adds a message to the state's queue and publishes the new state. Lives in the companion
         * object so that the flow lambdas can call it with the model as an argument.
         */
        fun enqueueStateMessage(viewModel: OtherListModel, message: StateMessage) {
            viewModel.uiState.value?.let { state ->
                val queue = state.queue
                // A duplicate message is dropped, so a repeated error shows only one dialog.
                if (!message.doesMessageAlreadyExistInQueue(queue)) {

                    when (message.response.uiComponentType) {
                        // Messages without a UI component are not queued
                        is UIComponentType.None -> {
                        }
                        else -> {
                            queue.add(message)
                            val new = state.copy(queue = queue)
                            viewModel.uiState.value = new
                        }
                    }
                }
            }
        }
    }

}
