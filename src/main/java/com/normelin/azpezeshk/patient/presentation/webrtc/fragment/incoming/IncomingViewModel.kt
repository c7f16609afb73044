/*
 * Holds the incoming-call screen's state: the visit content taken from navigation arguments, and a
 * queue of messages for the user. The init block reads the saved-state bundle once. The UI drains
 * messages by sending remove events through onTriggerEvent, which pops the head of the queue and
 * republishes a copied state.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.incoming

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue

class IncomingViewModel constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val TAG: String = IncomingViewModel::class.simpleName.toString()

    /**
     * get data from Bundle from safeArgs
     */
    val bundleState = MutableLiveData<VisitContent>()

    val state: MutableLiveData<IncomingState> =
        MutableLiveData(
            IncomingState(
            )
        )

    init {
        // If the key is absent or null, bundleState keeps no value and its observers receive
        // nothing.
        savedStateHandle.get<VisitContent>("visitContent")?.let { visitContent ->
            bundleState.value = visitContent
        }

    }

    private fun appendToMessageQueue(message: StateMessage) {
        state.value?.let { it ->
            val queue = it.queue
            // Duplicates and messages whose UI type is None are dropped. The queue is changed in
            // place, and then a copy is posted so that observers see a new state object.
            if (!message.doesMessageAlreadyExistInQueue(queue = queue)) {
                if (!(message.response.uiComponentType is UIComponentType.None)) {
                    queue.add(message)
                    state.value = it.copy(queue = queue)
                }
            }
        }
    }

    private fun removeHeadFromQueue() {
        state.value?.let {
            try {
                val queue = it.queue
                // An empty queue throws here; the catch only logs, so the state is left unchanged.
                queue.remove() // can throw exception if empty
                state.value = it.copy(queue = queue)
            } catch (e: Exception) {
                Log.d(TAG, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    fun onTriggerEvent(event: IncomingEvents) {
        when (event) {
            is IncomingEvents.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }
}
