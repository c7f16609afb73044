/*
 * A ViewModel for a patient who wants to change the doctor of an existing visit request, or to
 * cancel that request. A VisitContent read from saved state starts a paged search for doctors in
 * the same major. Every UI event goes through dispatch. Each branch starts an interactor flow in
 * viewModelScope and folds what it emits into uiState: the loading flag, the result, and any
 * message, which is added to a deduplicated queue until the UI dismisses it. A successful doctor
 * change leads straight into a VisitInfo request for the visit slug that comes back.
 */
package com.normelin.azpezeshk.patient.presentation.chat.edit

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import com.normelin.azpezeshk.patient.presentation.session.SessionManager
import app.visit.edit.EditVisitRequestAction
import app.chat.edit.ChatEditVisitRequestState as EditVisitRequestState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.normelin.azpezeshk.patient.presentation.session.SessionEvents

class EditVisitRequestModel(
    private val cancelVisitRequest: CancelVisitRequest,
    private val searchDoctorList: SearchDoctorList,
    private val changeDoctorCreate: ChangeDoctorCreate,
    private val visitRequestContent: VisitRequestContent,
    private val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val tag: String = EditVisitRequestModel::class.simpleName.toString()

    /**
     * Holds the visit being edited. The ListChanged and SubmitChangeDoctor branches read its
     * doctor and visit slug, so it has to be set before either of them runs.
     */
    val visitContent = MutableLiveData<VisitContent>()

    /**
     * Starts with a default state rather than null, so the null checks on uiState.value in each
     * branch normally pass.
     */
    val uiState: MutableLiveData<EditVisitRequestState> = MutableLiveData(EditVisitRequestState())

    /**
     * Only the SaveDoctorContent branch writes this; none of the other branches read it.
     */
    val selectedDoctor = MutableLiveData<Doctor>()

    /**
     * The first page of doctors loads only when the saved-state entry is present. Without it,
     * visitContent stays empty until something else sets it.
     */
    init {
        savedStateHandle.get<VisitContent>("visitContent")?.let {
            visitContent.value = it
            dispatch(EditVisitRequestAction.ListChanged.INSTANCE)
        }
    }

    /**
     * Each branch captures the state at dispatch time and copies it when results arrive. A later
     * emission can therefore replace fields that another flow changed in the meantime.
     */
    fun dispatch(action: EditVisitRequestAction) {
        when (action) {
            is EditVisitRequestAction.SaveDoctorContent -> {
                selectedDoctor.value = action.doctor
            }

            is EditVisitRequestAction.SubmitChangeDoctor -> {

                val oldState = uiState.value
                val doctorSlug = action.doctorSlug
                val type = action.visitType
                if (oldState != null) {
                    // An empty stored token sends the session to NeedAuth and returns early, so
                    // the change request is never sent without a login.
                    val prefsHelper = SharedPrefsHelper()
                    if (prefsHelper.token.isEmpty()) {
                        sessionManager.handleAction(SessionEvents.NeedAuth)
                        return
                    }

                    // The visit slug comes from the loaded visit. If visitContent or its visit is
                    // missing, the not-null assertion throws.
                    var visitSlug = visitContent.value?.visit?.visitSlug!!
                    changeDoctorCreate.execute(
                        visitSlug = visitSlug,
                        doctorSlug = doctorSlug,
                        visitType = type
                    )
                        .onEach { dataState ->
                            uiState.value = oldState.copy(isLoading = dataState.isLoading)

                            // A successful change returns a visit slug, and that slug is
                            // dispatched as VisitInfo to reload the visit details.
                            dataState.data?.let { id ->
                                dispatch(EditVisitRequestAction.VisitInfo(id.visitSlug))
                            }
                            dataState.stateMessage?.let {
                                appendMessageToQueue(this@EditVisitRequestModel, it)
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            is EditVisitRequestAction.VisitInfo -> {
                val oldState = uiState.value
                val id = action.visitSlug
                if (oldState != null) {
                    // Only visit data and messages are applied here; unlike the other branches,
                    // the loading flag is not updated.
                    visitRequestContent.execute(id)
                        .onEach { dataState ->

                            dataState.data?.let {
                                uiState.value = oldState.copy(visit = it)
                                uiState.value = oldState.copy(visit = null)
                            }

                            dataState.stateMessage?.let {
                                appendMessageToQueue(this@EditVisitRequestModel, it)
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            is EditVisitRequestAction.CancelVisitRequest -> {
                val oldState = uiState.value
                val id = action.visitSlug
                if (oldState != null) {
                    // The request's loading state drives isLoading, and any returned data sets
                    // isCancelRequestSuccess so the UI can react.
                    cancelVisitRequest.execute(id)
                        .onEach { dataState ->
                            uiState.value = oldState.copy(isLoading = dataState.isLoading)
                            dataState.data?.let {
                                // This copy starts from the state captured at dispatch time, so
                                // the isLoading value set just above is not kept in it.
                                uiState.value = oldState.copy(isCancelRequestSuccess = true)
                            }
                            dataState.stateMessage?.let {
                                appendMessageToQueue(this@EditVisitRequestModel, it)
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            is EditVisitRequestAction.ListChanged -> {
                // The page is increased before the search runs. If the default page is 0, the
                // first ListChanged asks for page 1, the next for page 2, and so on.
                var oldState = uiState.value
                if (oldState != null)
                    uiState.value = oldState.copy(page = oldState.page + 1)

                oldState = uiState.value
                if (oldState != null) {
                    val page = oldState.page
                    val type = CategoryType.MAJOR
                    // The search is limited to the current doctor's major, marked as a selected
                    // MAJOR category. This needs visitContent to be non-null, or the assertion
                    // throws.
                    var majorSlug = visitContent.value!!.doctor?.majorSlug
                    searchDoctorList.execute(
                        majors = listOf(GenericContent(slug = majorSlug, isSelected = true, type = type)),
                        page = page
                    )
                        .onEach { dataState ->
                            uiState.value = oldState.copy(isLoading = dataState.isLoading)
                            dataState.data?.let {
                                var list = it.toMutableList()
                                // The visit's current doctor is removed from each page, so the
                                // patient cannot pick the same doctor again.
                                list.removeAll { doc ->
                                    doc.slug == visitContent.value?.doctor?.slug
                                }
                                // Each result is appended after the doctors already in the current
                                // state, so earlier pages are kept.
                                val current = uiState.value ?: oldState
                                // Inserting the existing list at index 0 keeps the order. For
                                // example, 10 doctors already shown plus 8 new ones gives 18, with
                                // the new ones last.
                                list.addAll(0, current.doctors.orEmpty())
                                uiState.value = current.copy(doctors = list)
                            }

                            dataState.stateMessage?.let {
                                // The backend's "Invalid page." message means there are no more
                                // pages. It marks the query as exhausted and is not shown to the
                                // user.
                                if (it.response.message?.contains("Invalid page.") == true) {
                                    setEndReached(true)
                                } else {
                                    appendMessageToQueue(
                                        this@EditVisitRequestModel,
                                        it
                                    )
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            is EditVisitRequestAction.MessageDismissed -> {
                val state = uiState.value
                if (state != null) {
                    try {
                        // The queue is changed in place and then set again through copy, so
                        // LiveData observers still get a new state value.
                        val queueCopy = state.queue
                        queueCopy.remove() // can throw exception if empty
                        uiState.value = state.copy(
                            queue = queueCopy
                        )
                    } catch (e: Exception) {
                        Log.d(tag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }
        }
    }

    /**
     * Sets isQueryExhausted, which is only set here, when the search reports an invalid page.
     */
    private fun setEndReached(endReached: Boolean) {
        val oldState = uiState.value
        if (oldState != null) {
            uiState.value = oldState.copy(isQueryExhausted = endReached)
        }
    }

    companion object {
        /**
         * Shared by all branches to report messages. It does nothing while uiState has no value.
         */
        fun appendMessageToQueue(
            model: EditVisitRequestModel,
            message: StateMessage
        ) {
            model.uiState.value?.let { state ->
                val queueCopy = state.queue
                // A message that is already queued is skipped, so repeated emissions of the same
                // error show one dialog.
                if (!doesMessageAlreadyExistInQueue(stateMessage = message, queue = queueCopy)) {
                    // Messages whose component type is None are dropped, because they have nothing
                    // for the UI to display.
                    if (message.response.uiComponentType !is UIComponentType.None) {
                        queueCopy.add(message)
                        // The same queue object goes into a new copied state, and that assignment
                        // notifies observers.
                        model.uiState.value = state.copy(queue = queueCopy)
                    }
                }
            }
        }
    }

}
