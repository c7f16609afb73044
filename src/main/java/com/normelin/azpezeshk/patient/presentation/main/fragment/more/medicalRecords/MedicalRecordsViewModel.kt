/*
 * Keeps the medical records screen state in LiveData and fills it from the flow that
 * AllMedicationContent.execute() returns. A LoadEvent collects that flow in viewModelScope. For
 * each item it writes the loading flag, any loaded data and any new message into a fresh copy of
 * the state. A RemoveMessageEvent drops the message at the head of the queue, and all other events
 * are ignored.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import app.medicalrecords.MedicalRecordsEvent
import app.medicalrecords.MedicalRecordsState
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.patients.AllMedicationContent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MedicalRecordsViewModel
@Inject
constructor(
    private val allMedicationContent: AllMedicationContent
):ViewModel() {

    private val logTag = MedicalRecordsViewModel::class.simpleName.toString()

    // Starting from a default state keeps state.value non-null, so the let blocks in handleEvent
    // run from the first event on.
    val state = MutableLiveData(MedicalRecordsState())

    fun handleEvent(event: MedicalRecordsEvent){
        // Each LoadEvent starts a new collection, and viewModelScope cancels it when the ViewModel
        // is cleared.
        when(event){
            is MedicalRecordsEvent.LoadEvent -> {
                // currentState is captured once per load; each copy below starts from the latest
                // state, falling back to currentState only if none is set.
                state.value?.let { currentState ->
                    allMedicationContent.execute().onEach { dataState ->
                        state.value = (state.value ?: currentState).copy(isLoading = dataState?.isLoading ?: false)

                        // allMedical is replaced only when an item carries data, so an item
                        // without data keeps the list loaded earlier.
                        dataState?.data?.let{ allMedicationList ->
                            state.value = (state.value ?: currentState).copy(allMedical = allMedicationList)
                        }

                        // Messages are queued only once and only when they have something to show
                        dataState?.stateMessage?.let { stateMessage ->
                            state.value?.let {newState ->
                                val queue = newState.queue
                                // A message already in the queue is not added again.
                                if (!doesMessageAlreadyExistInQueue(stateMessage, queue)){
                                    // Messages whose component type is None are dropped rather
                                    // than queued.
                                    if (stateMessage.response.uiComponentType !is UIComponentType.None){
                                        queue.add(stateMessage)
                                        // The queue is changed in place, and assigning a copied
                                        // state then republishes it so observers see the change.
                                        state.value = newState.copy(queue = queue)
                                    }
                                }
                            }
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is MedicalRecordsEvent.RemoveMessageEvent ->{
                state.value?.let { currentState ->
                    try {
                        val queue = currentState.queue
                        // This takes off the head of the queue, the oldest message added.
                        queue.remove()
                        state.value = currentState.copy(queue = queue)
                    }catch (e:Exception){
                        Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }
            else -> { }
        }
    }
}
