/*
 * Holds the audio call screen's state in LiveData: a TurnServer result and a queue of
 * StateMessages for the UI. On construction it starts the TurnServerContent fetch and reads a
 * VisitContent from the SavedStateHandle key "visitContent". Each emitted DataState stores its
 * data in the state, queues its message, or both, and the UI drops the shown message by sending
 * OnRemoveHeadFromQueue to onTriggerEvent.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.domain.models.TurnServer
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.eclinic.TurnServerContent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AudioCallViewModel
constructor(
    private val turnServerContent: TurnServerContent,
    savedStateHandle: SavedStateHandle
):ViewModel(){
    private val TAG = AudioCallViewModel::class.simpleName.toString()
    val state = MutableLiveData(AudioCallState())
    private val bundleState = MutableLiveData<VisitContent>()

    init {
        // The fetch starts before bundleState is filled; a missing "visitContent" key leaves
        // bundleState without a value.
        onTriggerEvent(AudioCallEvents.GetTurnServers.INSTANCE)
        savedStateHandle.get<VisitContent>("visitContent")?.let {
            this.bundleState.value = it
        }
    }

    private fun appendToMessageQueue(message: StateMessage){
        state.value?.let { state ->
            val queue = state.queue
            // Messages that doesMessageAlreadyExistInQueue reports, and messages whose
            // uiComponentType is None, are dropped.
            if(!message.doesMessageAlreadyExistInQueue(queue)){
                if(!(message.response.uiComponentType is UIComponentType.None)){
                    queue.add(message)
                    // The queue is changed in place, so assigning a copy is what gives LiveData
                    // observers a new value.
                    this.state.value = state.copy(queue = queue)
                }
            }
        }
    }

    private fun removeHeadFromQueue(){
        state.value?.let { state->
            try {
                val queue = state.queue
                // If remove throws, for example on an empty queue, the state is not reassigned and
                // the case is only logged.
                queue.remove()
                this.state.value = state.copy(queue = queue)

            }catch (e: Exception){
                Log.d(TAG, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }

    }

    private fun turnServers(){
        state.value?.let { state->
            turnServerContent.execute().onEach { dataState: DataState<TurnServer> ->
                dataState.data?.let { serverTurn->
                    this.state.value = state.copy(turnServer = serverTurn)
                }
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
        }
    }

    fun onTriggerEvent(event: AudioCallEvents){
        when(event){
            is AudioCallEvents.GetTurnServers -> turnServers()
            is AudioCallEvents.OnRemoveHeadFromQueue -> removeHeadFromQueue()
        }
    }
}
