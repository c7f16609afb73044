/*
 * Holds the favorite-doctor screen's state in one LiveData and changes it through handleEvent,
 * which maps each DoctorListAction to a use-case flow collected in viewModelScope. Each handler
 * writes a copy of the state with its results, and any StateMessage from those flows goes through
 * enqueueMessage into the state's queue, from whose head Idle removes. Picking a visit type chains
 * two calls: VisitChecker first needs a stored token, then the visit slug it returns starts a
 * VisitInfo event. On creation, doctors saved under "doctors" are shown before a fresh fetch
 * starts.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.doctorFavorite

import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitCheckerContent
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitRequestContent
import com.normelin.azpezeshk.patient.business.interactors.patients.FavoriteDoctorList
import com.normelin.azpezeshk.patient.presentation.session.SessionManager
import app.doctors.DoctorFavoriteState
import app.doctors.DoctorListAction
import com.normelin.azpezeshk.patient.presentation.session.SessionEvents
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DoctorFavoriteViewModel constructor(
    private val favoriteDoctorList: FavoriteDoctorList, private val visitCheckerContent: VisitCheckerContent,
    private val visitRequestContent: VisitRequestContent, private val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * simpleName is nullable; toString keeps the tag a non-null String.
     */
    private val logTag: String = DoctorFavoriteViewModel::class.simpleName.toString()

    /**
     * Starts as a default DoctorFavoriteState; every handler reads state.value and writes back a
     * copy rather than mutating fields.
     */
    val state = MutableLiveData(DoctorFavoriteState())

    init {
        // Each saved Parcelable is cast to Doctor, which throws ClassCastException if another
        // Parcelable type is stored under this key.
        val doctors = savedStateHandle.get<Array<Parcelable>>("doctors")?.map { it as Doctor }
        if (doctors != null) {
            // Restored doctors are shown at once, then Empty triggers a fresh fetch of the
            // favorite list, also when home had none to hand on.
            handleEvent(DoctorListAction.SaveDoctors(doctors))
        }
        handleEvent(DoctorListAction.Empty.INSTANCE)
    }

    fun handleEvent(action: DoctorListAction) {
        when (action) {

            is DoctorListAction.Empty -> {
                // The state is captured once when the event arrives, and every emission of the
                // flow copies that snapshot, not the latest value.
                state.value?.let { state ->
                    favoriteDoctorList.execute().onEach {
                        // One emission can cause two LiveData updates: first the loading flag,
                        // then the doctor list if data is present.
                        this.state.value = state.copy(isLoading = it.isLoading)
                        it.data?.let { doctors ->
                            this.state.value = state.copy(doctors = doctors)
                        }
                        it.stateMessage?.let { message ->
                            enqueueMessage(message)
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is DoctorListAction.VisitInfo -> {
                state.value?.let { state ->
                    visitRequestContent.execute(visitSlug = action.visitSlug).onEach {
                        it.data?.let { record ->
                            // Publish the visit once, then clear it again
                            this.state.value = state.copy(visit = record)
                            this.state.value = state.copy(visit = null)
                        }
                        it.stateMessage?.let { message ->
                            enqueueMessage(message)
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is DoctorListAction.VisitChecker -> {
                state.value?.let { state ->
                    val sharedPrefsHelper = SharedPrefsHelper()
                    // With an empty token the session manager gets NeedAuth and no request is
                    // made; return@let leaves only the let block, which is the whole branch.
                    if (sharedPrefsHelper.token.isEmpty()) {
                        this.sessionManager.handleAction(SessionEvents.NeedAuth)
                        return@let
                    }
                    visitCheckerContent.execute(
                        action.doctorSlug, visitType = action.visitType
                    ).onEach {
                        this.state.value = state.copy(isLoading = it.isLoading)
                        // A successful check does not update the state itself; its visitSlug is
                        // handed to VisitInfo, which runs as a separate flow.
                        it.data?.let { record ->
                            handleEvent(DoctorListAction.VisitInfo(record.visitSlug))
                        }
                        it.stateMessage?.let { message ->
                            enqueueMessage(message)
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is DoctorListAction.SaveDoctors -> {
                // The list is replaced at once without a network call; init uses this to show
                // restored doctors before the refresh.
                val doctors = action.doctors
                state.value?.let { state ->
                    this.state.value = state.copy(doctors = doctors)
                }
            }

            is DoctorListAction.Idle -> {
                state.value?.let { state ->
                    try {
                        // The queue is changed in place and then copied into a new state so
                        // LiveData emits; if remove throws, the catch only logs and the state
                        // stays as it was.
                        val previousQueueState = state.queue
                        previousQueueState.remove()
                        this.state.value = state.copy(queue = previousQueueState)
                    } catch (e: Exception) {
                        Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }
        }
    }

    private fun enqueueMessage(message: StateMessage) {
        state.value?.let { state ->
            val queue = state.queue
            // Messages already in the queue are dropped, and those whose uiComponentType is None
            // are never queued.
            if (!doesMessageAlreadyExistInQueue(message, queue)) {
                if (message.response.uiComponentType !is UIComponentType.None) {
                    queue.add(message)
                    // The same queue instance is placed in a new state copy so that observers are
                    // notified of the change.
                    this.state.value = state.copy(queue = queue)
                }
            }
        }
    }
}
