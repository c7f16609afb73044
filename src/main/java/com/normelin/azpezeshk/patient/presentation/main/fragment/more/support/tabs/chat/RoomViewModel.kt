/*
 * Backs the support chat room screen by turning RoomAction events into updates of a single
 * RoomState held in LiveData, plus the visit being discussed. Network-backed actions run
 * interactor flows in viewModelScope; each emission updates the loading flag and data, and sends
 * any state message to a shared queue in the state. Media actions append local image messages to
 * the message list without any network call. All state writes use LiveData setValue, so
 * handleEvent must run on the main thread.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.chat

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.domain.models.Message
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.chat.MessageCreate
import com.normelin.azpezeshk.patient.business.interactors.chat.MessageList
import com.normelin.azpezeshk.patient.business.interactors.chat.RoomInfoContent
import com.normelin.azpezeshk.patient.business.interactors.eclinic.FileCreate
import com.normelin.azpezeshk.patient.business.interactors.media.UploadMedia
import presentation.chat.RoomAction
import presentation.chat.RoomState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RoomViewModel(
    private val roomInfoContent: RoomInfoContent,
    messageList: MessageList,
    private val messageCreate: MessageCreate,
    uploadMedia: UploadMedia,
    private val fileCreate: FileCreate,
    application: Application,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val tag: String = this::class.simpleName.toString()

    /**
     * Read as the source of the room slug and patient slug for every action, so it must be set
     * before any action that uses them.
     */
    val visitContent: MutableLiveData<VisitContent?> = MutableLiveData()

    val state: MutableLiveData<RoomState> = MutableLiveData(
        RoomState()
    )

    init {
        // The visit arrives through saved state under the key "visitContent"; without it nothing
        // is loaded and visitContent stays null.
        val content: VisitContent? = savedStateHandle["visitContent"]

        if (content != null) {
            visitContent.value = content
            // Initial uses visitContent, so it is set on the line above before the room info
            // request starts.
            handleEvent(RoomAction.Initial.INSTANCE)
            handleEvent(RoomAction.Reset.INSTANCE)
        }
    }

    fun handleEvent(event: RoomAction) {
        when (event) {
            is RoomAction.Initial -> {
                // The state captured here is a snapshot; each later copy builds on it rather than
                // on the latest value, so the data copy below carries the snapshot's isLoading.
                state.value?.let { state ->
                    roomInfoContent.execute(
                        roomSlug = visitContent.value?.visit?.visitSlug!!,
                    ).onEach { dataState ->
                        this.state.value = state.copy(isLoading = dataState.isLoading)

                        // A successful emission stores the room info in the state.
                        dataState.data?.let {
                            this.state.value = state.copy(
                                roomInfo = it,
                            )
                        }

                        // Errors or notices from the request go through the shared queue instead
                        // of being shown here.
                        dataState.stateMessage?.let {
                            enqueueStateMessage(this, it)
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is RoomAction.SubmitMessage -> {
                // Only the room slug is passed to the create call; the other three arguments are
                // null.
                state.value?.let { state ->
                    messageCreate.execute(
                        visitContent.value?.visit?.visitSlug!!,
                        null,
                        null,
                        null,
                    ).onEach { dataState ->
                        this.state.value = state.copy(isLoading = dataState.isLoading)

                        // The created message is kept in the message field, separate from the
                        // messages list.
                        dataState.data?.let {
                            this.state.value = state.copy(
                                message = it,
                            )
                        }

                        dataState.stateMessage?.let {
                            enqueueStateMessage(this, it)
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is RoomAction.Reset -> {

            }
            is RoomAction.AddMediaFile -> {
                // If messages is null, the mutable copy is null too, the add is skipped and
                // messages stays null.
                state.value?.let { state ->
                    val tmpMessages = state.messages?.toMutableList()

                    tmpMessages?.add(
                        Message(
                            type = com.normelin.azpezeshk.patient.business.datasource.network.chat.response.MessageTypes.IMAGE,
                            file = event.mediaFile,
                            senderSlug = visitContent.value?.visit?.patientSlug,
                        )
                    )

                    // setValue dispatches at once to active observers, so they see
                    // isCreateFileSuccess true and then false, a single pulse that does not linger
                    // in the state.
                    this.state.value = state.copy(
                        messages = tmpMessages,
                        isCreateFileSuccess = true
                    )

                    this.state.value = state.copy(
                        messages = tmpMessages,
                        isCreateFileSuccess = false
                    )
                }
            }
            is RoomAction.AddMediaFiles -> {
                state.value?.let { state ->
                    val tmpMessages = state.messages?.toMutableList()

                    // Each file becomes one IMAGE message sent by the patient; for example, three
                    // files added to a list of two give five messages.
                    val newMessages = event.mediaFiles.map {
                        Message(
                            type = com.normelin.azpezeshk.patient.business.datasource.network.chat.response.MessageTypes.IMAGE,
                            file = it,
                            senderSlug = visitContent.value?.visit?.patientSlug,
                        )
                    }

                    // Appended in one call, so the whole batch lands in one state update instead
                    // of one per file.
                    tmpMessages?.addAll(newMessages)

                    this.state.value = state.copy(
                        messages = tmpMessages,
                        isCreateFileSuccess = true
                    )

                    this.state.value = state.copy(
                        messages = tmpMessages,
                        isCreateFileSuccess = false
                    )
                }
            }
            is RoomAction.OnCreateMediaFile -> {
                state.value?.let { state ->
                    // Creating a media file is not supported here and always fails
                    throw NullPointerException()
                }
            }
            is RoomAction.OnUploadMediaFile -> {

            }
            is RoomAction.UpdateMediaFiles -> {

            }
            is RoomAction.OnUploadMediaFiles -> {

            }
        }
    }

    companion object {

        /**
         * Kept in the companion object, so the ViewModel is passed in explicitly and its current
         * state is read at call time.
         */
        private fun enqueueStateMessage(model: RoomViewModel, stateMessage: StateMessage) {

            model.state.value?.let { state ->
                val tmpQueue = state.queue
                // A message is queued only if an equal one is not already waiting and it has a UI
                // component to show; type None is dropped.
                if (!doesMessageAlreadyExistInQueue(stateMessage, state.queue) &&
                    stateMessage.response.uiComponentType !is UIComponentType.None
                ) {
                    // This adds to the same queue object the current state holds, and the copy
                    // then publishes the new state to observers.
                    tmpQueue.add(stateMessage)
                    model.state.value = state.copy(queue = tmpQueue)
                }
            }
        }
    }
}
