/*
 * Keeps the recall visit request state in one LiveData, changed through handleEvent. The state
 * starts with any visitContent saved under the "visitContent" key. A Submit event runs
 * StartVisitRequest for that visit's slug and folds its loading flag, result and messages into the
 * state. RemoveHeadFromQueue drops the head of the message queue.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.recall

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.eclinic.StartVisitRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import recall.RecallVisitRequestState

class RecallVisitRequestModel @Inject constructor(
    private val startVisitRequest: StartVisitRequest,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val tag: String = RecallVisitRequestModel::class.simpleName.toString()

    val uiState = MutableLiveData(RecallVisitRequestState())

    init {
        // If the key is missing, visitContent keeps the state's default.
        savedStateHandle.get<VisitContent>("visitContent")?.let { visitContent ->
            uiState.value?.let { newValue ->
                uiState.value = newValue.copy(visitContent = visitContent)
            }
        }
    }

    fun handleEvent(visitRequestEvent: VisitRequestEvent) {
        // Any other event is ignored.
        when (visitRequestEvent) {
            is VisitRequestEvent.Submit -> startVisitRequest()
            is VisitRequestEvent.RemoveHeadFromQueue -> removeHeadFromQueue()
            else -> {}
        }
    }
    private fun startVisitRequest() {
        uiState.value?.let { newValue ->
            uiState.value!!.visitContent?.visit?.visitSlug?.let { slug ->
                startVisitRequest.execute(slug).onEach { dataState ->
                    uiState.value = newValue.copy(isLoading = dataState.isLoading)
                    // A non-null result both replaces visitContent and marks the request
                    // submitted.
                    dataState.data?.let { visitContent ->
                        uiState.value = visitContent.let {
                            newValue.copy(visitContent = it, isSubmitted = true)
                        }
                    }
                    dataState.stateMessage?.let { stateMessage ->
                        uiState.value?.let { newValue ->
                            newValue.queue?.let { queue ->
                                if (!stateMessage.doesMessageAlreadyExistInQueue(queue = queue)) {
                                    if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                                        queue.add(stateMessage)
                                        // The queue is changed in place. Copying the state still
                                        // assigns a new value, which notifies observers.
                                        uiState.value = newValue.copy(queue = queue)
                                    }
                                }
                            }
                        }
                    }
                }.launchIn(viewModelScope)
            }
        }
    }
    private fun removeHeadFromQueue() {
        uiState.value?.let { state ->
            try {
                val queue = state.queue
                queue?.let {
                    // If remove() throws, the catch below logs it at debug level and uiState keeps
                    // its current value.
                    queue.remove()
                    uiState.value = state.copy(queue = queue)
                }
            } catch (e: Exception) {
                Log.d(tag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }
}
