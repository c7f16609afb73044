/*
 * Fetches TURN server details and exposes them, together with a queue of messages, through one
 * LiveData of VideoCallState. Construction starts the fetch at once. Each flow emission stores any
 * data in state and queues any message, and the screen later sends an event through onTriggerEvent
 * to drop the head message.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.eclinic.TurnServerContent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VideoCallViewModel(
    private val turnServerContent: TurnServerContent,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val TAG: String = VideoCallViewModel::class.simpleName.toString()

    private val bundleState: MutableLiveData<VisitContent> = MutableLiveData()



    val state: MutableLiveData<VideoCallState> = MutableLiveData(VideoCallState())

    /**
     * state is declared above this block, so it already holds a VideoCallState when turnServers
     * reads it.
     */
    init {
        onTriggerEvent(VideoCallEvents.GetTurnServers.INSTANCE)
        // bundleState gets a value only when the saved state holds visitContent.
        savedStateHandle.get<VisitContent>("visitContent")?.let { bundleVS ->
            bundleState.value = bundleVS
        }
    }
    private fun appendToMessageQueue(message: StateMessage) {
        state.value?.let { state ->
            val queue = state.queue
            // A message is skipped if doesMessageAlreadyExistInQueue finds it, and messages with
            // UIComponentType.None are never queued.
            if (!doesMessageAlreadyExistInQueue(stateMessage = message, queue = queue)) {
                if (message.response.uiComponentType !is UIComponentType.None) {
                    queue.add(message)
                    // The queue is changed in place; assigning a new state copy is what notifies
                    // observers.
                    this.state.value = state.copy(queue = queue)
                }
            }
        }
    }

    private fun removeHeadFromQueue() {
        state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove() // can throw exception if empty
                this.state.value = state.copy(queue = queue)
            } catch (e: Exception) {
                Log.d(TAG, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }


    private fun turnServers() {
        // state is captured once when collection starts, and each emission copies that snapshot;
        // the copy shares the same queue object, so queued messages carry over. Each call starts
        // another collection in viewModelScope.
        state.value?.let { state ->
            turnServerContent.execute()
                .onEach { dataState ->

                    dataState.data?.let {
                        // The server stays in state, so an observer that was inactive still gets
                        // it; VideoCallFragment handles it only once.
                        this.state.value = state.copy(turnServer = it)

                    }

                    dataState.stateMessage?.let { stateMessage ->
                        appendToMessageQueue(message = stateMessage)
                    }
                }.launchIn(viewModelScope)
        }
    }



    fun onTriggerEvent(event: VideoCallEvents) {
        when (event) {
            is VideoCallEvents.GetTurnServers -> {
                turnServers()
            }
            is VideoCallEvents.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
            else -> {}
        }
    }


}
