/*
 * Holds the FAQ screen state in a LiveData and updates it from the FaqList interactor's flow.
 * Creation triggers a first Refresh. Each Refresh collects a fresh flow in viewModelScope and
 * writes the loading flag, the list and any new message into uiState. Messages wait in the state's
 * queue, and MessageRemoved pops them from the head.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.faq

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.domain.models.Faq
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.general.FaqList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import faq.FaqEvent
import faq.FaqState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class FaqViewModel @Inject constructor(
   private val faqList : FaqList
) : ViewModel() {

    private val TAG: String = FaqViewModel::class.simpleName.toString()

    val uiState = MutableLiveData(FaqState())

    init {
        handleEvent(FaqEvent.Refresh.INSTANCE)
    }

    /**
     * The Job from launchIn is not kept, so each Refresh adds a collection that lasts until its
     * flow ends or the ViewModel is cleared.
     */
    fun handleEvent(event : FaqEvent) {
        when (event) {
            is FaqEvent.Refresh->{
                // initialState is the state at event time, and each assignment below copies it
                // rather than the current value, so the list assignment does not carry the
                // isLoading just written.
                uiState.value?.let { initialState->
                    faqList.execute().onEach { dataState->
                        uiState.value =initialState.copy(isLoading = dataState.isLoading)
                        dataState.data?.let { list->
                            list.let { faqs->
                                if (faqs.isNullOrEmpty()){
                                    // Because data is non-null here, only an empty list reaches
                                    // this branch, and it becomes one default Faq, so the adapter
                                    // shows a single item.
                                    uiState.value =initialState.copy(faqs = listOf(Faq()))
                                }else{
                                    uiState.value =initialState.copy(faqs= faqs)
                                }
                            }
                        }
                        dataState.stateMessage?.let { messages ->
                            uiState.value?.let {
                                val queue = it.queue
                                // Skips a message already in the queue and any whose UI type is
                                // None, so each distinct visible message is queued once.
                                if(!messages.doesMessageAlreadyExistInQueue(queue)){
                                    if(messages.response.uiComponentType !is UIComponentType.None){
                                        queue.add(messages)
                                        // The queue is changed in place, and assigning the copied
                                        // state is what notifies observers.
                                        uiState.value = it.copy(queue=queue)
                                    }
                                }
                            }
                        }

                    }.launchIn(viewModelScope)
                }
            }

            is FaqEvent.MessageRemoved->{
                uiState.value?.let {
                    try {
                        val queue = it.queue
                        queue.remove() // can throw exception if empty
                        uiState.value = it.copy(queue=queue)
                    }catch (e : Exception){
                        Log.d(TAG, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }
        }
    }



}
