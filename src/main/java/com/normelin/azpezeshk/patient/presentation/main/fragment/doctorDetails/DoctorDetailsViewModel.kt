/*
 * Loads everything a doctor details screen shows for one doctor and keeps it in a single LiveData
 * state object. On creation it reads the doctor from saved state and sends five load events
 * through handleIntent. Each event collects a flow from an interactor in viewModelScope and copies
 * that flow's data into one field of the state. Messages from every flow go through enqueueMessage
 * into a shared queue, and the UI removes the head of that queue with ClearMessageEvent. Visit
 * booking takes two steps: the checker's result starts the visit request, while comment paging
 * raises the page number and then appends the new page.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.doctorDetails

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.doctordetails.DoctorDetailsEvent
import app.doctordetails.DoctorDetailsState
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.doctors.AboutMeContent
import com.normelin.azpezeshk.patient.business.interactors.doctors.CommentList
import com.normelin.azpezeshk.patient.business.interactors.doctors.DoctorContent
import com.normelin.azpezeshk.patient.business.interactors.doctors.LocationServiceList
import com.normelin.azpezeshk.patient.business.interactors.doctors.ScheduleList
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitCheckerContent
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitRequestContent
import com.normelin.azpezeshk.patient.presentation.session.SessionManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Every update replaces uiState.value with a copy of the state, and flows launched in
 * viewModelScope are collected on its main dispatcher, so these assignments happen on the main
 * thread.
 */
class DoctorDetailsViewModel @Inject constructor(
    val doctorContent: DoctorContent,
    val aboutMeContent: AboutMeContent,
    val commentList: CommentList,
    private val locationServiceList: LocationServiceList,
    private val scheduleList: ScheduleList,
    private val visitChecker: VisitCheckerContent,
    private val visitRequest: VisitRequestContent,
    sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Used only for the log line written when the message queue has nothing to remove.
     */
    private val tag = DoctorDetailsViewModel::class.simpleName.toString()
    /**
     * Starts with a default state because every branch of handleIntent runs inside
     * uiState.value?.let; a null value would make each event do nothing.
     */
    val uiState = MutableLiveData<DoctorDetailsState>(DoctorDetailsState())


    init {
        // If no "doctor" entry was passed in, none of the initial loads start and the state stays
        // at its default.
        val doctor = savedStateHandle.get<Doctor>("doctor")
        doctor?.let { doc ->
            doc.let {
                // These five requests run as separate collectors, so their results can arrive in
                // any order regardless of the order they are sent here.
                handleIntent(DoctorDetailsEvent.AboutMeEvent(it.slug))
                handleIntent(DoctorDetailsEvent.DoctorEvent(it.slug))
                handleIntent(DoctorDetailsEvent.LocationServicesEvent(it.slug))
                handleIntent(DoctorDetailsEvent.SchedulesEvent(it.slug))
                handleIntent(DoctorDetailsEvent.CommentsEvent(it.slug))
            }
        }
    }

    /**
     * Drops a message that is already in the queue or whose component type is None. Otherwise it
     * adds the message to the current queue object and sets a new state copy holding it, so
     * observers receive a fresh value.
     */
    private fun enqueueMessage(model: DoctorDetailsViewModel, message: StateMessage) {
        model.uiState.value?.let { lastState ->
            var queue = lastState.queue
            if (!message.doesMessageAlreadyExistInQueue(queue)) {
                if (message.response.uiComponentType !is UIComponentType.None) {
                    queue.add(message)
                    model.uiState.value = lastState.copy(queue = queue)
                }
            }

        }
    }

    /**
     * Each loading branch starts a new collector every time it is called, so sending the same
     * event twice runs two requests that both write the same field.
     */
    fun handleIntent(event: DoctorDetailsEvent) {

        when (event) {

            is DoctorDetailsEvent.DoctorEvent -> {
                // Each collector copies from the latest value when it emits, so every emission
                // changes only its own field and keeps what the other requests loaded.
                uiState.value?.let { lastState ->
                    doctorContent.execute(event.doctorSlug).onEach { dataState ->

                        dataState.data?.let { data ->
                            uiState.value?.let { uiState.value = it.copy(doctor = data) }
                        }

                        // Messages are shown only after passing the duplicate and None checks in
                        // enqueueMessage.
                        dataState.stateMessage?.let { message ->
                            enqueueMessage(this, message)
                        }

                    }.launchIn(viewModelScope)

                }
            }

            is DoctorDetailsEvent.VisitCheckerEvent -> {
                // If uiState.value has become null by the time a result arrives, the state copied
                // at launch is used as the base instead.
                uiState.value?.let {
                    visitChecker.execute(event.doctorSlug, event.visitType).onEach { dataState ->

                        uiState.value = (uiState.value ?: it).copy(isLoading = dataState.isLoading)

                        // The visit request depends on this result: it starts only when the
                        // checker returns data, and it uses that data's visitSlug.
                        dataState.data?.let { data ->
                            handleIntent(DoctorDetailsEvent.VisitInfoEvent(data.visitSlug))
                        }

                        dataState.stateMessage?.let { message ->
                            enqueueMessage(this, message)
                        }

                    }.launchIn(viewModelScope)
                }
            }

            is DoctorDetailsEvent.VisitInfoEvent -> {
                uiState.value?.let { lastState ->
                    visitRequest.execute(event.visitSlug).onEach { dataSate ->
                        dataSate.data?.let { data ->
                            uiState.value = lastState.copy(visit = data)
                            uiState.value = lastState.copy(visit = null)
                        }
                        dataSate.stateMessage?.let { message ->
                            enqueueMessage(this, message)
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is DoctorDetailsEvent.AboutMeEvent -> {
                // Fills only aboutMe, copying from the latest state so fields loaded by the other
                // collectors are kept.
                uiState.value?.let { lastState ->
                    aboutMeContent.execute(event.doctorSlug).onEach { dataState ->

                        dataState.data?.let { data ->
                            uiState.value?.let { uiState.value = it.copy(aboutMe = data) }
                        }
                        dataState.stateMessage?.let { message ->
                            enqueueMessage(this, message)
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is DoctorDetailsEvent.CommentsEvent -> {
                // This loads the first page of comments; later pages come through
                // NextCommentPageEvent.
                uiState.value?.let { lastState ->
                    commentList.execute(event.doctorSlug).onEach { dataState ->

                        dataState.data?.let { data ->
                            uiState.value?.let { uiState.value = it.copy(comments = data) }
                        }
                        dataState.stateMessage?.let { message ->
                            enqueueMessage(this, message)

                        }
                    }.launchIn(viewModelScope)
                }
            }

            is DoctorDetailsEvent.LocationServicesEvent -> {
                // Like the other loads, any emission without data leaves locationServices
                // unchanged.
                uiState.value?.let { lastState ->
                    locationServiceList.execute(event.doctorSlug).onEach { dataState ->
                        dataState.data?.let { data ->
                            uiState.value?.let { uiState.value = it.copy(locationServices = data) }
                        }
                        dataState.stateMessage?.let { message ->
                            enqueueMessage(this, message)
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is DoctorDetailsEvent.SchedulesEvent -> {
                // Schedules and the visit checker both write the same isLoading flag, so the flag
                // shows whichever of the two emitted last.
                uiState.value?.let { lastState ->
                    scheduleList.execute(event.doctorSlug).onEach { dataState ->

                        uiState.value?.let { uiState.value = it.copy(isLoading = dataState.isLoading) }

                        dataState.data?.let { data ->
                            uiState.value?.let { uiState.value = it.copy(schedules = data) }
                        }

                        dataState.stateMessage?.let { message ->
                            enqueueMessage(this, message)
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is DoctorDetailsEvent.NextCommentPageEvent -> {
                // The page is raised before the request, so the request asks for the next page;
                // for example, page 1 becomes 2 and comments for page 2 are requested.
                uiState.value?.let { lastState ->
                    uiState.value = lastState.copy(page = lastState.page + 1)
                }

                // Reads the state again so the request uses the page number just set.
                uiState.value?.let { updatedState ->
                    commentList.execute(event.doctorSlug, updatedState.page)
                        .onEach { dataState ->

                            dataState.data?.let { data ->
                                var list = updatedState.comments?.toMutableList()
                                // The new page is appended to a copy of the comments already held;
                                // for example, 10 loaded plus 10 new gives 20.
                                list?.addAll(data)
                                uiState.value = updatedState.copy(comments = list)
                            }
                            dataState.stateMessage?.let { message ->

                                // An "Invalid page." response means there are no more comments to load
                                if (message.response.message?.contains("Invalid page.") == true) {

                                    // Marks paging as finished instead of showing this response to
                                    // the user.
                                    uiState.value?.let { lastState ->
                                        uiState.value =
                                            lastState.copy(isQueryExhausted = true)
                                    }
                                } else {
                                    enqueueMessage(this, message)
                                }
                            }
                        }.launchIn(viewModelScope)

                }
            }

            is DoctorDetailsEvent.ClearMessageEvent -> {
                // The UI sends this after handling the message at the head of the queue, which
                // lets the next message in the queue be shown.
                uiState.value?.let { lastState ->
                    try {
                        var queue = lastState.queue
                        // Removes only the head message; if remove() throws, for example on an
                        // empty queue, the state is left unchanged and only a log line is written.
                        queue.remove()
                        uiState.value = lastState.copy(
                            queue = queue
                        )
                    } catch (e: Exception) {
                        Log.d(tag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }
        }
    }


}
