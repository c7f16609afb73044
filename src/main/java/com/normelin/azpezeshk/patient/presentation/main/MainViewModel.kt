/*
 * Holds the main screen's state in two LiveData holders and updates it from events. handleEvent
 * sends each MainEvent to a content interactor whose flow is collected in viewModelScope, and it
 * writes loading flags and results into MainState or InstantRunState. Construction runs the LogOut
 * branch, which checks connectivity and either starts two loading flows or queues a no-network
 * dialog. Messages from flows and from that dialog pass through appendToMessageQueue, which drops
 * any whose text is already pending before adding them to the state queue. ClearMessage pops the
 * queue head and forgets its text so that text can be shown again.
 */
package com.normelin.azpezeshk.patient.presentation.main

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.main.CloseAppConfirmCallback
import app.main.InstantRunState
import app.main.MainEvent
import app.main.MainState
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.datasource.network.interceptor.ConnectivityStatus
import com.normelin.azpezeshk.patient.business.domain.util.DialogType
import com.normelin.azpezeshk.patient.business.domain.util.MessageType
import com.normelin.azpezeshk.patient.business.domain.util.Response
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.doctors.DoctorContent
import com.normelin.azpezeshk.patient.business.interactors.general.PopNotificationContent
import com.normelin.azpezeshk.patient.business.interactors.general.VersionCheckContent
import com.normelin.azpezeshk.patient.business.interactors.marketing.MarketingContent
import com.normelin.azpezeshk.patient.firebase.FirebaseEventsHelper
import com.normelin.azpezeshk.patient.presentation.session.SessionManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MainViewModel(
    private val marketingContent: MarketingContent,
    private val versionCheckContent: VersionCheckContent,
    private val doctorContent: DoctorContent,
    private val popNotificationContent: PopNotificationContent,
    private val application: Application,
    sessionManager: SessionManager
) : ViewModel() {
    /**
     * Message texts already accepted, kept apart from the state queue; an entry leaves only when
     * ClearMessage removes a queued message with the same text.
     */
    private var pendingMessages: MutableList<StateMessage> = mutableListOf()
    fun appendToMessageQueue(
        message: StateMessage
    ) {
        // Duplicates are matched by response.message alone, so two messages with different titles
        // but equal text count as one; for example, a second no-network dialog is dropped while
        // the first is still pending.
        val runningQueue = pendingMessages.any {
            it.response.message == message.response.message
        }
        if (runningQueue) return
        pendingMessages.add(message)
        // The message is recorded as pending before this point, so if the state is null or the
        // type is None it stays in pendingMessages and its text is not accepted again.
        val state = mainStateLiveData.value ?: return
        val queue = state.queue
        if (doesMessageAlreadyExistInQueue(message, queue)) {
            return
        }
        when (message.response.uiComponentType) {
            is UIComponentType.None -> return
            else -> {
                // The queue held by the current state is changed in place, and then a copy of the
                // state is set so that observers are notified.
                queue.add(message)
                mainStateLiveData.value = state.copy(queue = queue)
            }
        }
    }
    private val tag: String = MainViewModel::class.simpleName.toString()

    /**
     * Starts from a default MainState, so the value?.let guards in handleEvent pass unless the
     * value is later set to null.
     */
    @JvmField val mainStateLiveData: MutableLiveData<MainState> = MutableLiveData(MainState())
    val doctorStateLiveData: MutableLiveData<InstantRunState> = MutableLiveData(InstantRunState())

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below pendingMessages
     * and the LiveData fields that the LogOut branch uses.
     */
    init {
        handleEvent(MainEvent.LogOut.INSTANCE)
    }


    fun handleEvent(event: MainEvent) {
        when (event) {
            is MainEvent.GetDoctorContent -> {
                val slug = event.slug
                // Results are copied from the state captured when the event arrives, not from the
                // latest value.
                doctorStateLiveData.value?.let { state ->
                    doctorContent.execute(
                        doctorSlug = slug
                    ).onEach { dataState ->
                        dataState.data?.let {
                            // The doctor is set and then cleared at once: active observers receive
                            // it, while the stored value ends with doctor null, so a later
                            // observer does not receive it again.
                            doctorStateLiveData.value = state.copy(doctor = it)
                            doctorStateLiveData.value = state.copy(doctor = null)
                        }
                        dataState.stateMessage?.let { message ->
                            appendToMessageQueue(message)
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is MainEvent.LoadVersionCheck -> {
                mainStateLiveData.value?.let { state ->
                    marketingContent.execute()
                        .onEach { dataState ->
                            mainStateLiveData.value = (mainStateLiveData.value ?: state).copy(isLoading = dataState.isLoading)
                        }
                        .launchIn(viewModelScope)
                }
            }

            is MainEvent.ClearPopNotification -> {
                mainStateLiveData.value?.let { state ->
                    versionCheckContent.execute()
                        .onEach { dataState ->
                            mainStateLiveData.value = (mainStateLiveData.value ?: state).copy(isLoading = dataState.isLoading)
                            // The current state is read again here, so the loading flag set just
                            // above is kept while data is present.
                            dataState.data?.let {
                                mainStateLiveData.value = (mainStateLiveData.value ?: state).copy(versionCheck = it)
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            is MainEvent.RefreshDoctor -> {
                mainStateLiveData.value?.let { state ->
                    popNotificationContent.execute()
                        .onEach { dataState ->
                            dataState.data?.let {
                                // Uses the same set-then-clear pattern as the doctor result; this
                                // flow's loading flag and messages are not used here.
                                mainStateLiveData.value = (mainStateLiveData.value ?: state).copy(popNotification = it)
                                mainStateLiveData.value = (mainStateLiveData.value ?: state).copy(popNotification = null)
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            is MainEvent.AddReferral -> {
                // The referral code is only stored in preferences; MainState is not changed.
                val sharedPrefsHelper =
                    SharedPrefsHelper()
                sharedPrefsHelper.setReferralCode(event.referralCode)
            }

            is MainEvent.LogOut -> {
                val connectivityManager =
                    ConnectivityStatus.isInternetAvailable(application.applicationContext)
                // When online, this logs the first-open event and then starts the marketing flow
                // and the version check flow through recursive handleEvent calls.
                if (connectivityManager) {
                    FirebaseEventsHelper().setFirstOpenEvent()
                    handleEvent(MainEvent.LoadVersionCheck.INSTANCE)
                    handleEvent(MainEvent.ClearPopNotification.INSTANCE)
                } else {
                    // When offline, this queues a warning dialog whose confirm callback receives
                    // this view model, and nothing is loaded.
                    appendToMessageQueue(
                        StateMessage(
                            response = Response(
                                title = application.applicationContext.getString(R.string.dialog_title_no_network),
                                uiComponentType = UIComponentType.AreYouSureDialog(
                                    CloseAppConfirmCallback(this)
                                ),
                                messageType = MessageType.Error,
                                message = application.applicationContext.getString(R.string.dialog_desc_no_network),
                                dialogType = DialogType.Warning
                            ),
                        )
                    )
                }

            }

            is MainEvent.ClearMessage -> {
                val state = mainStateLiveData.value ?: return
                try {
                    val queue = state.queue
                    // Removes the head, which is the oldest queued message; the catch below turns
                    // an empty queue into a debug log.
                    val removed = queue.remove() // can throw exception if empty
                    // Forgetting the removed text lets the same message be queued again later.
                    pendingMessages.removeAll { it.response.message == removed.response.message }
                    mainStateLiveData.value = state.copy(queue = queue)
                } catch (e: Exception) {
                    Log.d(tag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                }
            }
        }
    }

}
