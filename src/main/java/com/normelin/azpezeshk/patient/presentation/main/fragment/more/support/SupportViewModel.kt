/*
 * Keeps the support screen's state in LiveData and fills it from two flows: support content,
 * requested once when the view model is built, and menu items, requested when the fragment sends
 * GetMenuItems. Each emission copies the state that is current at that moment and replaces only
 * its own field, so the two loads can finish in either order. Messages from either flow are queued
 * unless they are already present or of the None UI type. RemoveMessage drops the head of the
 * queue. Both flows are collected in viewModelScope, so they end when the view model is cleared.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.support

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.support.SupportEvent
import app.support.SupportState
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.account.SupportCache
import com.normelin.azpezeshk.patient.business.interactors.general.SupportContent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SupportViewModel
@Inject
constructor(
    private val supportCache: SupportCache,
    private val supportContent: SupportContent,
) : ViewModel() {

    private val logTag = SupportViewModel::class.simpleName.toString()

    // Starts from a default state; every handler below skips its work whenever the value is null.
    val uiState: MutableLiveData<SupportState> = MutableLiveData(SupportState())

    init {
        // Runs once per view model instance, so the support content is not fetched again when a
        // new view is created.
        onEvent(SupportEvent.EmptyEvent.instance)
    }

    fun onEvent(event: SupportEvent) {
        when (event) {
            is SupportEvent.EmptyEvent -> {
                // The captured state is used only as a fallback if the value has become null by
                // the time data is emitted.
                uiState.value?.let { state ->
                    supportContent.execute().onEach { dataState ->
                        dataState.data?.let {
                            // Each emission replaces only the support field of the state current
                            // at the time of the emission.
                            uiState.value = (uiState.value ?: state).copy(support = it)
                        }
                        // Messages are appended even when the same emission also carries data.
                        dataState.stateMessage?.let {
                            appendMessage(it)
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is SupportEvent.GetMenuItems -> {
                uiState.value?.let { state ->
                    supportCache.execute(event.context).onEach { dataState ->
                        dataState.data?.let {
                            // The menu items are merged the same way as the support content,
                            // leaving the other fields untouched.
                            uiState.value = (uiState.value ?: state).copy(menuItems = it)
                        }
                        dataState.stateMessage?.let {
                            appendMessage(it)
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is SupportEvent.RemoveMessage -> {
                uiState.value?.let { state ->
                    try {
                        val queue: Queue<StateMessage> = state.queue
                        queue.remove() // can throw exception if empty
                        // Assigning the value again notifies observers, even though the same queue
                        // object was changed in place.
                        uiState.value = state.copy(queue = queue)
                    } catch (e: Exception) {
                        Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }
        }
    }

    // Deduplicates and filters messages: for example, a message with UIComponentType.None is
    // dropped, and one already in the queue is not added twice.
    private fun appendMessage(message: StateMessage) {
        uiState.value?.let { state ->
            val queue: Queue<StateMessage> = state.queue
            if (!doesMessageAlreadyExistInQueue(stateMessage = message, queue = queue)) {
                if (message.response.uiComponentType !is UIComponentType.None) {
                    queue.add(message)
                    uiState.value = state.copy(queue = queue)
                }
            }
        }
    }

}
