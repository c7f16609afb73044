/*
 * Holds the state of the screen where a patient rates a doctor. The UI sends RateEvents to
 * onTriggerEvent, which stores the chosen rate and comment in a RateState held in LiveData,
 * submits them through RateDoctor, and manages a queue of messages to show. At construction the
 * visit comes from the "visitContent" entry of the SavedStateHandle, and submitRate later reads
 * the doctor and patient slugs from it. Every change replaces the state with a copy so observers
 * of state receive a new value, while the message queue object itself is changed in place and
 * carried from copy to copy.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.rate

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.interactors.doctors.RateDoctor
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * rateDoctor does the submission, and savedStateHandle is read only once, in init.
 */
class RateViewModel(
    private val rateDoctor: RateDoctor,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val TAG: String = RateViewModel::class.simpleName.toString()

    /**
     * Keeps the visit passed to the screen apart from RateState; it is private and is read only by
     * submitRate.
     */
    private val bundleState: MutableLiveData<VisitContent> = MutableLiveData<VisitContent>()

    private val _state = MutableLiveData(RateState())
    val state: MutableLiveData<RateState>
        get() = _state

    init {
        // If the key is missing or holds null, bundleState stays empty, and submitRate, which
        // dereferences it with !!, needs it to be set.
        val requestArgument = savedStateHandle.get<VisitContent>("visitContent")
        if (requestArgument != null) {
            bundleState.value = requestArgument
        }
    }

    private fun appendToMessageQueue(message: StateMessage) {
        state.value?.let { state ->
            var elements: Queue<StateMessage> = state.queue
            // Drops a message the queue check reports as already present, and also one whose
            // component type is None, so neither is shown.
            if (!message.doesMessageAlreadyExistInQueue(queue = elements)) {
                if (message.response.uiComponentType !is UIComponentType.None) {
                    // elements is the same queue object the current state holds, so reassigning a
                    // copy is what notifies observers of the change.
                    elements.add(message)
                    _state.value = state.copy(queue = elements)
                }
            }
        }
    }

    private fun cacheComment(comment: String?) {
        state.value?.let { state ->
            _state.value = state.copy(comment = comment)

        }
    }

    private fun cacheRate(rate: Int) {
        state.value?.let { state ->
            _state.value = state.copy(rate = rate)

        }
    }

    /**
     * Drops the oldest message. On an empty queue the exception is caught and only logged, and the
     * state is left as it was.
     */
    private fun removeHeadFromQueue() {
        state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove() // can throw exception if empty
                _state.value = state.copy(queue = queue)
            } catch (e: Exception) {
                Log.d(
                    TAG,
                    "removeHeadFromQueue: Nothing to remove from DialogQueue"
                )
            }
        }
    }

    /**
     * Rate and comment are read from the current state when this is called. The flow runs in
     * viewModelScope, so it stops when the view model is cleared. Each emission copies the state
     * captured at call time, not the latest state.
     */
    private fun submitRate() {
        state.value?.let { state ->
            rateDoctor.execute(
                doctorSlug = bundleState.value!!.visit!!.doctorSlug,
                patientSlug = bundleState.value!!.visit!!.patientSlug,
                rate = this.state.value!!.rate,
                comment = this.state.value!!.comment
            ).onEach { dataState ->
                _state.value = state.copy(isLoading = dataState.isLoading)
                // The data tells whether the server took the rating; a refusal keeps the screen.
                dataState.data?.let { data ->
                    _state.value = state.copy(
                        isSubmitSuccess = data
                    )
                }
                // A message from any emission, loading or final, goes through the same duplicate
                // and None filter.
                dataState.stateMessage?.let { response ->
                    appendToMessageQueue(response)
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Single entry point for the UI, and each event maps to one private handler.
     */
    fun onTriggerEvent(event: RateEvents) {
        when (event) {
            is RateEvents.CacheComment -> {
                cacheComment(event.comment)
            }
            is RateEvents.CacheRate -> {
                cacheRate(event.rate)
            }
            is RateEvents.OnSubmit -> {
                submitRate()
            }
            is RateEvents.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

}
