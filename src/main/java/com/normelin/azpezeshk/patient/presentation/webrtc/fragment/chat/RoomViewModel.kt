/*
 * Holds the state of a chat room screen as a single RoomState inside the state LiveData, and
 * routes every operation through onTriggerEvent. On creation it reads the visit slug from saved
 * state, stores it in bundleState, and requests room info, visit content and the first page of
 * messages. Picked files become outgoing Message objects that are put in state at once and
 * uploaded as multipart parts. When an upload returns the server's file details, the file is sent
 * as a chat message. Each use-case flow copies the latest state with new loading flags or data,
 * and pushes any StateMessage into the state's queue, whose head is dropped only by
 * OnRemoveHeadFromQueue.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat

import android.app.Application
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.MessageTypes
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import com.normelin.azpezeshk.patient.business.domain.models.Message
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.chat.MessageCreate
import com.normelin.azpezeshk.patient.business.interactors.chat.MessageList
import com.normelin.azpezeshk.patient.business.interactors.chat.RoomInfoContent
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitRequestContent
import com.normelin.azpezeshk.patient.business.interactors.media.UploadMedia
import app.ui.ext.PersianDateUtils
import app.ui.ext.ProgressRequestBody
import app.ui.ext.copyUriToFile
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

class RoomViewModel
@Inject
constructor(
    private val visitContent: VisitRequestContent,
    private val roomInfoContent: RoomInfoContent,
    private val messageList: MessageList,
    private val messageCreate: MessageCreate,
    private val uploadMedia: UploadMedia,
    private val application: Application,
    savedStateHandle:SavedStateHandle,

    ) : ViewModel() {

    private val TAG: String = RoomViewModel::class.simpleName.toString()
    // Holds the visit slug; getRoomInfo, getMessages and submitMessage read it with !!, so they
    // throw if saved state had no "visitSlug" and it was never set.
    val bundleState = MutableLiveData<Int>()
    val state: MutableLiveData<RoomState> = MutableLiveData(RoomState())

    init {
         // When "visitSlug" is absent nothing is loaded, and bundleState stays empty.
         val visitSlug = savedStateHandle.get<Int>("visitSlug")
        if (visitSlug != null) {

            bundleState.value = visitSlug

            // Each of these events launches its own flow, so their results may land in state in
            // any order.
            onTriggerEvent(RoomEvents.GetRoomInfo)
            onTriggerEvent(RoomEvents.GetVisitContent(visitSlug))
            onTriggerEvent(RoomEvents.GetMessages)
        }


    }

    fun onTriggerEvent(event: RoomEvents) {
        when (event) {
            is RoomEvents.GetVisitContent -> getVisitContent(event.visitSlug)
            is RoomEvents.SubmitMessage -> submitMessage(
                event.type,
                event.text,
                event.file
            )

            is RoomEvents.AddMediaFile -> addMediaFile(event.mediaFile)
            is RoomEvents.AddVoiceFile -> addVoiceFile(event.mediaFile)
            is RoomEvents.AddMediaFiles -> addMediaFiles(event.mediaFiles)
            is RoomEvents.OnUploadMediaFiles -> uploadMediaFiles(event.mediaMessages)
            is RoomEvents.OnUploadMediaFile -> uploadMedia(event.mediaMessage)
            is RoomEvents.GetMessages -> getMessages()
            is RoomEvents.GetRoomInfo -> getRoomInfo()
            is RoomEvents.ResetPages -> clearList()
            is RoomEvents.OnRemoveHeadFromQueue -> removeHeadFromQueue()
        }
    }

    // Returns silently when the message has no file or the file has no uri.
    private fun uploadMedia(message: Message) {
        // Each emission below copies the live state, falling back to this snapshot.
        val currentState = state.value ?: return

    val file = message.file ?: return
    val uri = file.uri ?: return
    // Copies the content behind the uri to a file so it can be sent as a request body.
    val (fileName, mediaContent) = application.copyUriToFile(uri)
    // The part is always named "image", whatever the message type. The progress listener is the
    // interaction value at this moment, which is null until setUploadProgressInteraction has been
    // called.
    val mediaPart =
        MultipartBody.Part.createFormData("image", fileName, ProgressRequestBody(
            mediaContent, "multipart/form-data".toMediaType(),
            0, 0, this.interaction,
            message
            ))
    uploadMedia.execute("file", mediaPart).onEach { dataState ->
        state.value = (state.value ?: currentState).copy(isLoading = dataState.isLoading)
        dataState.data?.let {
            // The server's details are written into the same MediaFile the message holds. Once
            // fileSlug is set, uploadMediaFiles skips this file, so it is not uploaded twice.
            file.fileSlug = it.fileSlug
            file.title = it.title
            file.fileSize = it.fileSize
            file.url = it.url

            // The uploaded file's title is sent as the text of the chat message that carries the
            // file.
            onTriggerEvent(
                RoomEvents.SubmitMessage(
                    message.type,
                    file.title,
                    file
                )
            )
        }
        dataState.stateMessage?.let {
            appendToMessageQueue(it)
        }
    }.launchIn(viewModelScope)
    }

    // senderSlug stays null when visit content has not arrived yet.
    private fun addMediaFile(mediaFile: MediaFile) {
        val currentState = state.value ?: return
        val message = Message(
            me = true,
            type = MessageTypes.IMAGE,
            file = mediaFile,
            senderSlug = state.value?.visitContent?.visit?.patientSlug,
            timeCreated = PersianDateUtils.currentUtcTimestamp()
        )

        // Putting the new message in state lets observers show it before the upload finishes.
        state.value = currentState.copy(message = message)
        val messages = mutableListOf<Message>()
        messages.add(message)
        onTriggerEvent(RoomEvents.OnUploadMediaFiles(messages))

    }

    private fun addMediaFiles(mediaFiles: List<MediaFile>) {
        val currentState = state.value ?: return
        val messages = mutableListOf<Message>()
        // The map is used only for its side effect of filling messages.
        mediaFiles.map { mediaFile ->
            // An unknown type or a failed lookup leaves the extension empty
            val extension = mediaFile.uri?.let { uri ->
                try {
                    application.contentResolver.getType(uri)?.let {
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
                    }
                } catch (e: Exception) {
                    null
                }
            } ?: ""
            // The first matching branch wins and all tests are substring checks. For example,
            // "docx" matches "doc" and gives FILE, a mime type that maps to "mp3" gives VOICE, and
            // an empty extension falls through to the uri test.
            val type: MessageTypes = when {
                extension.contains("doc") -> {
                    MessageTypes.FILE

                }

                extension.contains("jpg") -> {
                    MessageTypes.IMAGE
                }

                extension.contains("jpeg") -> {
                    MessageTypes.IMAGE

                }

                extension.contains("png") -> {
                    MessageTypes.IMAGE
                }

                extension.contains("pdf") -> {
                    MessageTypes.FILE

                }

                extension.contains("mp3") -> {
                    MessageTypes.VOICE
                }

                extension.contains("mp4") -> {
                    MessageTypes.FILE
                }

                // A null uri becomes the text "null" here, which has no "audio" in it, so the
                // message ends up as FILE.
                mediaFile.uri.toString().contains("audio") -> {
                    MessageTypes.VOICE
                }

                else -> {
                    MessageTypes.FILE
                }
            }
            messages.add(
                Message(
                    me = true,
                    type = type,
                    file = mediaFile,
                    senderSlug = state.value?.visitContent?.visit?.patientSlug,
                    timeCreated = PersianDateUtils.currentUtcTimestamp()
                )
            )
        }
        // messages holds only the new batch, and addToStart marks it for the start of the list.
        state.value = currentState.copy(
            addToStart = true,
            messages = messages
            )


        onTriggerEvent(RoomEvents.OnUploadMediaFiles(messages))
    }

    private fun addVoiceFile(mediaFile: MediaFile) {
        val currentState = state.value ?: return
        val message = Message(
            me = true,
            type = MessageTypes.VOICE,
            file = mediaFile,
            senderSlug = state.value?.visitContent?.visit?.patientSlug,
            timeCreated = PersianDateUtils.currentUtcTimestamp()
        )
        state.value = currentState.copy(message = message)
        val messages = mutableListOf<Message>()
        messages.add(message)
        onTriggerEvent(RoomEvents.OnUploadMediaFiles(messages))

    }

    // Keeps only files that have a uri but no fileSlug and no non-blank url, meaning they have not
    // been uploaded yet. Each kept message starts its own independent upload.
    private fun uploadMediaFiles(messages: List<Message>) {
        val messagesWithUri: MutableList<Message> = mutableListOf()
        messages.map {  message ->
            if(message.file!= null && message.file?.uri != null && message.file?.fileSlug.isNullOrEmpty() && (message.file?.url == null || message.file?.url!!.isBlank())){
                messagesWithUri.add(message)
            }
        }

        messagesWithUri.map {
            onTriggerEvent(RoomEvents.OnUploadMediaFile(it))
        }

    }

    private fun getVisitContent(visitSlug: Int) {
        val currentState = state.value ?: return
        visitContent.execute(visitSlug).onEach { dataState ->
            dataState.data?.let {
                // Copies the latest state, not the snapshot, so updates made by other flows in the
                // meantime are kept.
                state.value = (state.value ?: currentState).copy(visitContent = it)
            }
            dataState.stateMessage?.let {
                appendToMessageQueue(it)
            }

        }.launchIn(viewModelScope)

    }

    private fun getRoomInfo() {
        val currentState = state.value ?: return
        roomInfoContent.execute(bundleState.value!!).onEach { dataState ->
            dataState.data?.let {
                state.value = (state.value ?: currentState).copy(roomInfo = it)
            }
            dataState.stateMessage?.let {
                appendToMessageQueue(it)
            }

        }.launchIn(viewModelScope)

    }

    // The page is increased before the state is read, so the request uses the new number. For
    // example, after ResetPages sets page to 0, the next GetMessages asks for page 1.
    private fun getMessages() {
        incrementPageNumber()
        val currentState = state.value ?: return
        messageList.execute(
            bundleState.value!!,
            page = currentState.page
        ).onEach { dataState ->
            state.value = (state.value ?: currentState).copy(isLoading = dataState.isLoading)
            dataState.data?.let {
                // messages holds only this page's list. totalItemsCount comes from the pair's
                // second value, and addToStart is true only for page 1.
                state.value = (state.value ?: currentState).copy(
                    messages = it.first,
                    totalItemsCount = it.second,
                    addToStart = state.value?.page == 1
                )
            }
            dataState.stateMessage?.let {
                appendToMessageQueue(it)
            }

        }.launchIn(viewModelScope)

    }

    // The text and file defaults apply only when called directly; the SubmitMessage event always
    // passes all three values.
    private fun submitMessage(type: MessageTypes?, text: String? = "", file: MediaFile? = null) {
        val currentState = state.value ?: return
        messageCreate.execute(bundleState.value!!, type, text, file).onEach { dataState ->
            state.value = (state.value ?: currentState).copy(isLoading = dataState.isLoading)
            dataState.data?.let {
                // Only a sent TEXT message is placed in state; once an active observer has shown
                // it, the message field is cleared on that same state object, so it shows only on
                // that emission. An inactive observer gets it when it becomes active.
                when (it.type) {
                    MessageTypes.TEXT -> {
                        state.value = (state.value ?: currentState).copy(message = it)
                        if (state.hasActiveObservers()) state.value?.apply {
                            message = null
                        }
                    }
                    else -> null
                }
            }
            dataState.stateMessage?.let {
                // A non-empty server message copies the state with removeSending set to true, and
                // that emission goes out to observers.
                if (it.response.message?.isNotEmpty() == true)
                    state.value = (state.value ?: currentState).copy(removeSending = true)
                // Then the flag is set back to false on the stored object itself, without a new
                // emission. This runs even when the copy above was skipped.
                state.value!!.removeSending = false
                appendToMessageQueue(it)

            }

        }.launchIn(viewModelScope)

    }


    // Skips duplicates and messages whose component type is None. The queue is changed in place,
    // then set on a copy so that observers get an emission.
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        val state = state.value
        state?.apply {
            val queue = queue
            if (!doesMessageAlreadyExistInQueue(stateMessage, queue)
                && stateMessage.response.uiComponentType !is UIComponentType.None
            ) {
                queue.add(stateMessage)
                this@RoomViewModel.state.value = copy(
                    queue = queue
                )
            }
        }
    }

    private fun removeHeadFromQueue() {
        state.value?.let { ds ->
            try {
                val queue = ds.queue
                queue.remove() // can throw exception if empty
                // Assigning a copy makes LiveData emit, even though the queue object is the same
                // one.
                state.value = ds.copy(queue = queue)

            } catch (e: Exception) {
                // An empty queue leaves the state unchanged; it is only logged.
                Log.d(TAG, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    private fun resetPage() {
        // Page 0 means the next getMessages call loads page 1.
        state.value = state.value?.copy(page = 0)
    }

    /**
     * Pagination functions.
     */

    private fun incrementPageNumber() {
        val update = state.value
        update?.let {
            state.value = it.copy(page = it.page + 1)
        }
    }

    // Resets the page and empties the list. No fetch happens here, so a GetMessages event must
    // follow to reload.
    private fun clearList() {
        resetPage()
        state.value?.let { ds ->
            state.value = ds.copy(
                messages = ArrayList()
            )
        }
    }

    // Progress listener handed to each new upload request body; uploads that already started keep
    // the value they had when they began.
    private var interaction: ProgressRequestBody.ProgressListener? = null

    // Must be called before uploads start for them to report progress.
    fun setUploadProgressInteraction(interaction: ProgressRequestBody.ProgressListener) {
        this.interaction = interaction
    }

}
