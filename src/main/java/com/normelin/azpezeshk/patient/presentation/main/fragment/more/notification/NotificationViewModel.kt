/*
 * Loads notifications page by page for one notification type. It keeps the accumulated list, the
 * loading flag, the end-of-list flag and the message queue in a single LiveData state. The init
 * block reads the type from the saved state and requests the first page. Each Idle event advances
 * the page counter and collects a NotificationList flow, appending what arrives. Refresh resets
 * the counter, the list and the exhausted flag, and only an Idle event that follows it loads
 * again. RemoveMessage pops the head of the message queue.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.notification

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.datasource.network.users.request.NotificationTypes
import com.normelin.azpezeshk.patient.business.domain.models.Notification
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.auth.NotificationList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import notification.fragment.NotificationState
import notification.fragment.NotificationUiEvent

@HiltViewModel
class NotificationViewModel
@Inject
constructor(
    private val notificationList: NotificationList,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val tag: String =
        NotificationViewModel::class.simpleName.toString()

    val state: MutableLiveData<NotificationState> = MutableLiveData(NotificationState())

    init {
        // Without a notificationType entry in the saved state, nothing is set and no page is
        // requested.
        savedStateHandle.get<NotificationTypes>("notificationType")?.let { type ->
            state.value?.let { state ->
                this.state.value = state.copy(notificationType = type)
            }
            onAction(NotificationUiEvent.Idle.INSTANCE)
        }
    }

    fun onAction(action: NotificationUiEvent) {
        when (action) {

            is NotificationUiEvent.Idle -> {
                // The page is advanced before the request, so the request uses the new number.
                // After Refresh sets 0, the next Idle fetches page 1, then 2, 3 and so on.
                state.value?.let { state ->
                    val page = state.page + 1
                    this.state.value = state.copy(page = page)
                }
                // This state is read after the increment, so state.page below is the page being
                // fetched.
                state.value?.let { state ->
                    notificationList.execute(
                        notificationType = state.notificationType,
                        page = state.page
                    ).onEach { dataState ->
                        this.state.value = (this.state.value ?: state).copy(isLoading = dataState.isLoading)
                        // An empty first page is replaced by a single Notification built with
                        // null, so the list has one entry after that load. An empty later page
                        // appends nothing.
                        dataState.data?.let { notifications ->
                            if (state.page == 1 && notifications.isEmpty()) {
                                this.state.value = (this.state.value ?: state).copy(
                                    notifications = listOf(
                                        Notification(null)
                                    )
                                )
                            } else {
                                // New items go after the ones already shown, so pages are
                                // appended in arrival order.
                                val currentNotification: MutableList<Notification>? =
                                    this.state.value?.notifications?.toMutableList()
                                currentNotification?.addAll(notifications)
                                this.state.value = (this.state.value ?: state).copy(
                                    notifications = currentNotification
                                )
                            }
                        }
                        dataState.stateMessage?.let { stateMessage ->
                            // the server answers this way once there are no more pages
                            if (stateMessage.response.message
                                    ?.contains("Invalid page.") == true
                            ) {
                                // The end of paging is recorded as a flag instead of a queued
                                // message, and the flag stays set until Refresh clears it.
                                setQueryExhausted(true)
                            } else {

                                this.state.value?.let { vState ->
                                    val queue = vState.queue
                                    // Other messages are queued only if
                                    // doesMessageAlreadyExistInQueue finds no match and their UI
                                    // component type is not None.
                                    if (!doesMessageAlreadyExistInQueue(stateMessage, queue)) {
                                        if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                                            queue.add(stateMessage)
                                            this.state.value = vState.copy(
                                                queue = queue
                                            )
                                        }
                                    }
                                }

                            }
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is NotificationUiEvent.Refresh -> {
                // Refresh only resets state and fetches nothing; NotificationFragment follows it
                // with Idle to load page 1.
                state.value = state.value?.copy(page = 0)
                setQueryExhausted(false)
                state.value?.let { state ->
                    this.state.value = state.copy(notifications = emptyList())
                }
            }

            is NotificationUiEvent.RemoveMessage -> {
                state.value?.let { state ->
                    try {
                        val queue = state.queue
                        queue.remove() // can throw exception if empty
                        this.state.value = state.copy(queue = queue)
                    } catch (e: Exception) {
                        Log.d(tag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }

        }
    }

    // Does nothing while the state holds null; otherwise it copies the state with the new flag, so
    // observers are notified.
    private fun setQueryExhausted(isExhausted: Boolean) {
        state.value?.let { vState ->
            this.state.value = vState.copy(isQueryExhausted = isExhausted)
        }
    }


}
