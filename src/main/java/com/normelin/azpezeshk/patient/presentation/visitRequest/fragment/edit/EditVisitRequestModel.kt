/*
 * Holds the state of a screen for editing a visit request: it pages through doctors of the same
 * major, moves the visit to another doctor, cancels the visit and reloads its details. Each action
 * passed to handleEvent starts a use-case flow in viewModelScope. Each emission of that flow
 * (loading flag, data, message) is folded into a copy of EditVisitRequestState and published
 * through the state LiveData. Messages wait in the state's queue until RemoveMessage drops the
 * head. visitContent must be set, normally from the saved-state key "visitContent", before
 * LoadNextPage or SubmitChangeDoctor runs, because both dereference it with !!.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.edit

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.visitrequest.edit.EditVisitRequestAction
import app.visitrequest.edit.EditVisitRequestState
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.doctors.CategoryType
import com.normelin.azpezeshk.patient.business.interactors.doctors.SearchDoctorList
import com.normelin.azpezeshk.patient.business.interactors.eclinic.CancelVisitRequest
import com.normelin.azpezeshk.patient.business.interactors.eclinic.ChangeDoctorCreate
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitRequestContent
import com.normelin.azpezeshk.patient.presentation.session.SessionEvents
import com.normelin.azpezeshk.patient.presentation.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class EditVisitRequestModel @Inject constructor(
    private val cancelVisitRequest: CancelVisitRequest,
    private val searchDoctorList: SearchDoctorList,
    private val changeDoctorCreate: ChangeDoctorCreate,
    private val visitRequestContent: VisitRequestContent,
    private val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val tag: String = EditVisitRequestModel::class.simpleName.toString()
    /**
     * The visit being edited; its doctor supplies both the major to search and the slug to leave
     * out of results.
     */
    val visitContent = MutableLiveData<VisitContent?>()
    @JvmField val state = MutableLiveData(EditVisitRequestState())
    /**
     * Last doctor picked by the user, stored by SaveDoctorContent; no other action reads it here.
     */
    val doctor = MutableLiveData<Doctor>()

    /**
     * When the saved state holds no visitContent, nothing loads and visitContent stays null.
     */
    init {
        savedStateHandle.get<VisitContent>("visitContent")?.let {
            visitContent.value = it
            handleEvent(EditVisitRequestAction.LoadNextPage.INSTANCE)
        }
    }

    /**
     * Messages already in the queue, and those whose UI type is None, are ignored. The queue is
     * changed in place, and the state is then copied so that LiveData observers are notified.
     */
    private fun enqueueMessage(stateMessage: StateMessage) {
        val newState = state.value ?: return
        val queue = newState.queue
        if (!doesMessageAlreadyExistInQueue(
                stateMessage = stateMessage,
                queue = queue
            ) && (stateMessage.response.uiComponentType !is UIComponentType.None)
        ) {
            queue.add(stateMessage)
            state.value = newState.copy(queue = queue)
        }
    }

    fun handleEvent(action: EditVisitRequestAction) {
        when (action) {
            is EditVisitRequestAction.SaveDoctorContent -> {
                doctor.value = action.doctor
            }
            is EditVisitRequestAction.SubmitChangeDoctor -> {
                val doctorSlug = action.doctorSlug
                val visitType = action.visitType
                val newState = state.value
                newState?.let { copyState ->
                    if (SharedPrefsHelper().token.isEmpty()) {
                        sessionManager.handleAction(SessionEvents.Logout)
                        return
                    }
                    // The !! throws NullPointerException if no visit or visit slug has been
                    // loaded.
                    changeDoctorCreate.execute(
                        visitContent.value?.visit?.visitSlug!!,
                        doctorSlug,
                        visitType
                    ).onEach { dataState ->
                        state.value = copyState.copy(isLoading = dataState.isLoading)
                        // After a successful change, the visit is fetched again by the slug the
                        // server returns.
                        dataState.data?.let { data ->
                            handleEvent(EditVisitRequestAction.VisitInfo(data.visitSlug))
                        }
                        dataState.stateMessage?.let { message ->
                            enqueueMessage(message)
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is EditVisitRequestAction.VisitInfo -> {
                val newState = state.value
                newState?.let { copyState ->
                    visitRequestContent.execute(action.visitSlug)
                        .onEach { dataState ->
                            dataState.data?.let { data ->
                                // Emit the loaded visit, then reset it
                                state.value = copyState.copy(visit = data)
                                // setValue notifies active observers synchronously, so they see
                                // the visit once; anything observing later gets null and does not
                                // reopen it.
                                state.value = copyState.copy(visit = null)
                            }
                            dataState.stateMessage?.let { message ->
                                enqueueMessage(message)
                            }
                        }.launchIn(viewModelScope)
                }
            }

            is EditVisitRequestAction.OnCancelVisitRequest -> {
                val visitSlug = action.visitSlug
                val newState = state.value
                newState?.let { copyState ->
                    cancelVisitRequest.execute(
                        visitSlug
                    ).onEach { dataState ->
                        state.value = copyState.copy(isLoading = dataState.isLoading)
                        // Any non-null result counts as success; its value is not inspected.
                        dataState.data?.let { isSuccess ->
                            state.value = copyState.copy(isCancelRequestSuccess = true)
                        }
                        dataState.stateMessage?.let { message ->
                            enqueueMessage(message)
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is EditVisitRequestAction.LoadNextPage -> {
                // The page is increased before the request, so a state on page 1 asks for page 2.
                // Both the first load from init and every later load go through here.
                val newState = state.value
                newState?.let { copyState ->
                    state.value = copyState.copy(page = copyState.page + 1)
                }
                val currentState = state.value
                currentState?.let { copyState2 ->
                    searchDoctorList.execute(
                        majors = listOf(
                            GenericContent(
                                slug = visitContent.value!!.doctor?.majorSlug,
                                isSelected = true,
                                type = CategoryType.MAJOR
                            )
                        ),
                        page = copyState2.page
                    ).onEach { dataState ->
                        state.value = copyState2.copy(isLoading = dataState.isLoading)
                        dataState.data?.let { data ->
                            val _doctors = data.toMutableList()
                            // The doctor already on the visit is never offered as a replacement.
                            _doctors.removeAll { it.slug == visitContent.value?.doctor?.slug }
                            // Appended after the doctors already shown, so earlier pages are kept.
                            val current = state.value ?: copyState2
                            _doctors.addAll(0, current.doctors.orEmpty())
                            state.value = current.copy(
                                doctors = _doctors
                            )
                        }
                        dataState.stateMessage?.let { message ->
                            // An invalid page means there are no more results
                            if (message.response.message?.contains("Invalid page.") == true) {
                                setListEnd(true)
                            } else {
                                enqueueMessage(message)
                            }
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is EditVisitRequestAction.RemoveMessage -> {
                // Errors from removing the head, such as on an empty queue, are only logged, and
                // the state stays unchanged.
                try {
                    val newState = state.value
                    newState?.let { copyState ->
                        val queue = copyState.queue
                        queue.remove()
                        state.value = copyState.copy(queue = queue)
                    }
                } catch (e: Exception) {
                    Log.d(tag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                }
            }
        }
    }

    /**
     * Stores whether paging is exhausted in isQueryExhausted. Nothing here resets it, so it stays
     * set once true.
     */
    fun setListEnd(isListEnd: Boolean) {
        val newState = state.value
        newState?.let { copyState ->
            state.value = copyState.copy(isQueryExhausted = isListEnd)
        }
    }
}
