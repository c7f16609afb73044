/*
 * Drives a chat room screen: it loads the room's info, its visit details and pages of messages,
 * sends text and media messages, and exposes all of it through one RoomState LiveData. Every
 * request returns a Flow that is collected in viewModelScope; each emission replaces state with a
 * copy of the latest value, and any StateMessage goes through enqueueMessage into the state's
 * dialog queue. The visit slug read at construction is stored in page and used as the room id by
 * every request except GetVisitContent, so it must be set before those actions run. Media follows
 * a fixed chain: AddMediaFiles, AddMediaFile or AddVoiceFile builds messages, OnUploadMediaFiles
 * keeps the ones not yet uploaded, OnUploadMediaFile uploads each, and a successful upload
 * dispatches SubmitMessage.
 */
package com.normelin.azpezeshk.patient.presentation.chat.room

import android.app.Application
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.room.RoomAction
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat.RoomState
import app.ui.ext.PersianDateUtils
import app.ui.ext.ProgressRequestBody
import app.ui.ext.copyUriToFile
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

class RoomViewModel constructor(
    private val visitContent: VisitRequestContent,
    private val roomInfoContent: RoomInfoContent,
    private val messageList: MessageList,
    private val messageCreate: MessageCreate,
    private val uploadMedia: UploadMedia,
    private val application: Application,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Log tag, used only when removing from an empty dialog queue fails.
     */
    private val tag: String = RoomViewModel::class.simpleName.toString()
    /**
     * Holds the visit slug, not a page number; the message page number lives in state.page.
     */
    val page = MutableLiveData<Int?>()
    @JvmField val state: MutableLiveData<RoomState?> = MutableLiveData(RoomState())
    init {
        // If the key is missing, nothing is loaded, and later actions that read page.value!! would
        // throw.
        val visitSlug = savedStateHandle.get<Int>("visitSlug")
        if (visitSlug != null) {
            page.value = visitSlug
            // The order matters: page is assigned just above because Initialize and Dismiss read
            // page.value!!; Dismiss then advances state.page and loads the first page of messages.
            handleEvent(RoomAction.Initialize.INSTANCE)
            handleEvent(RoomAction.GetVisitContent(visitSlug))
            handleEvent(RoomAction.Dismiss.INSTANCE)
        }
    }
    /**
     * Runs on the main thread: LiveData.value may only be set there, and viewModelScope collects
     * on the main dispatcher. Several branches call handleEvent again, so one user action can
     * start several flows.
     */
    fun handleEvent(action: RoomAction) {
        when (action) {
            is RoomAction.Initialize -> {
                // Each emission is copied from the latest state, so what the other requests set stays.
                state.value?.let { currentState ->
                    roomInfoContent
                        .execute(page.value!!)
                        .onEach { dataState ->
                            dataState.data?.let { data ->
                                state.value = state.value!!.copy(
                                    roomInfo = data
                                )
                            }
                            // The message is dropped if an equal one is already queued or if its
                            // component type is None.
                            dataState.stateMessage?.let {
                                enqueueMessage(
                                    this,
                                    message = it
                                )
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
            is RoomAction.GetVisitContent -> {
                // Uses the slug carried by the action rather than page.value, so it can load a
                // visit other than the room's.
                val visitSlug = action.visitSlug
                state.value?.let { currentState ->
                    visitContent
                        .execute(visitSlug)
                        .onEach { dataState ->
                            dataState.data?.let { data ->
                                state.value = state.value!!.copy(
                                    visitContent = data
                                )
                            }
                            dataState.stateMessage?.let {
                                enqueueMessage(
                                    this,
                                    message = it
                                )
                            }
                        }.launchIn(viewModelScope)
                }
            }
            is RoomAction.RemoveFromStack -> {
                state.value?.let { currentState ->
                    try {
                        // The queue is mutated in place and the same object is passed to copy, so
                        // the new state value only serves to notify observers.
                        val list = currentState.queue
                        // Takes the head; any exception from remove, such as on an empty queue, is
                        // only logged and the state is left unchanged.
                        list.remove()
                        state.value = currentState.copy(queue = list)
                    } catch (e: Exception) {
                        Log.d(
                            tag,
                            "removeHeadFromQueue: Nothing to remove from DialogQueue"
                        )
                    }
                }
            }
            is RoomAction.SubmitMessage -> {
                // Text messages send text with a null file; media messages arrive from
                // OnUploadMediaFile with the file's title as text.
                val type = action.type
                val text = action.text
                val file = action.file
                state.value?.let { currentState ->
                    messageCreate
                        .execute(page.value!!, type, text, file)
                        .onEach { dataState ->
                            state.value = state.value!!.copy(
                                isLoading = dataState.isLoading
                            )
                            // Only TEXT results are published into state.message; results of other
                            // types just end the loading flag.
                            dataState.data?.let { message: Message? ->
                                if (message?.type == MessageTypes.TEXT) {
                                    // The copy is published first; once an active observer has
                                    // shown it, its message field is nulled so later copies made
                                    // from the live state do not carry it again. An inactive
                                    // observer gets it when it becomes active.
                                    state.value = state.value!!.copy(
                                        message = message
                                    )
                                    //clear
                                    if (state.hasActiveObservers()) state.value?.message = null
                                }
                            }
                            dataState.stateMessage?.let { message: StateMessage ->
                                val msg = message.response.message
                                // A non-empty response message publishes one copy with
                                // removeSending true; the flag is then set back to false on the
                                // live object without a new emission, so later copies start from
                                // false.
                                if (msg != null && msg.isNotEmpty()) {
                                    state.value = state.value!!.copy(
                                        removeSending = true
                                    )
                                }
                                //clear
                                state.value!!.removeSending = false
                                enqueueMessage(
                                    model = this,
                                    message = message
                                )
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
            is RoomAction.Dismiss -> {
                // The page counter is advanced before the request, so each Dismiss fetches the
                // next page; starting from 0, the first call asks for page 1.
                state.value?.let {
                    state.value = it.copy(
                        page = it.page + 1
                    )
                }
                // Reads state again, so the request uses the page number just incremented.
                state.value?.let { currentState: RoomState ->
                    messageList.execute(page.value!!, page = currentState.page)
                        .onEach { dataState ->
                            state.value = state.value!!.copy(
                                isLoading = dataState.isLoading
                            )
                            // The pair holds the page's messages and the total item count.
                            // addToStart is true only for page 1; e.g. page 2 gives false.
                            dataState.data?.let { data: Pair<List<Message>?, Int> ->
                                state.value = state.value!!.copy(
                                    messages = data.first,
                                    totalItemsCount = data.second,
                                    addToStart = state.value?.page == 1
                                )
                            }
                            dataState.stateMessage?.let { message: StateMessage ->
                                enqueueMessage(
                                    model = this,
                                    message = message
                                )
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
            is RoomAction.OnUploadMediaFile -> {
                // Expects a message whose file has a local uri; without a file or uri nothing is
                // uploaded.
                val mediaMessage = action.mediaMessage
                state.value?.let { currentState: RoomState ->
                    mediaMessage.file?.let { file: MediaFile ->
                        file.uri?.let { fileUri: Uri ->
                            val filePair = application.copyUriToFile(fileUri)
                            // The same media type is used for every file, whatever its real
                            // content.
                            val mediaType = "multipart/form-data".toMediaType()
                            // Wraps the copied file (the pair's second item) and keeps a reference
                            // to the message being uploaded.
                            val progressRequestBody =
                                ProgressRequestBody(
                                    filePair.second,
                                    mediaType,
                                    0,
                                    0,
                                    null,
                                    mediaMessage
                                )
                            // The form field is named "image" for all media types; the pair's
                            // first item is sent as the file name.
                            val multipartBody = MultipartBody.Part.createFormData(
                                name = "image",
                                filename = filePair.first,
                                body = progressRequestBody
                            )
                            // Each call starts its own upload flow, so several files upload at the
                            // same time.
                            uploadMedia
                                .execute("file", multipartBody)
                                .onEach { dataState ->
                                    state.value = state.value!!.copy(
                                        isLoading = dataState.isLoading
                                    )
                                    // Server values are written onto the same MediaFile object the
                                    // message holds, so the message shown in the list gets the
                                    // slug and url too.
                                    dataState.data?.let { mediaFile: MediaFile? ->
                                        file.fileSlug = mediaFile!!.fileSlug
                                        file.title = mediaFile.title
                                        file.fileSize = mediaFile.fileSize
                                        file.url = mediaFile.url
                                        // Sending the chat message only after the upload succeeds
                                        // means the message refers to a file that is already
                                        // stored.
                                        handleEvent(
                                            RoomAction.SubmitMessage(
                                                mediaMessage.type,
                                                file.title,
                                                file
                                            )
                                        )
                                    }
                                    // A failed upload ends here: only the error is queued and no
                                    // message is submitted.
                                    dataState.stateMessage?.let { message: StateMessage ->
                                        enqueueMessage(
                                            model = this,
                                            message = message
                                        )
                                    }
                                }
                                .launchIn(viewModelScope)
                        }
                    }
                }
            }
            is RoomAction.OnUploadMediaFiles -> {
                // only local files that have not been uploaded yet
                val filtered: List<Message> = ArrayList()
                // A file with a uri but no slug and a blank url has not been uploaded yet; e.g. a
                // message retried after success already has a slug and is skipped.
                for (message in action.mediaMessages) {
                    if (message.file?.uri != null
                        && message.file!!.fileSlug.isNullOrEmpty()
                        && message.file!!.url.isNullOrBlank()
                    ) {
                        (filtered as ArrayList<Message>).add(message)
                    }
                }
                var message: Message
                // Each kept message is uploaded through a separate OnUploadMediaFile dispatch.
                for (m in filtered) {
                    message = m
                    handleEvent(RoomAction.OnUploadMediaFile(message))
                }
            }
            is RoomAction.AddMediaFiles -> {
                state.value?.let { currentState ->
                    val mediaMessages: MutableList<Message> = ArrayList()
                    // Each picked file becomes one outgoing message owned by the patient.
                    for (mediaFile in action.mediaFiles) {
                        //detect extension
                        val extension = mediaFile.uri?.let { uri ->
                            try {
                                // The extension comes from the content resolver's MIME type; an
                                // unknown type, a null uri or any exception gives an empty string.
                                MimeTypeMap.getSingleton()
                                    .getExtensionFromMimeType(application.contentResolver.getType(uri)) ?: ""
                            } catch (e: Exception) {
                                ""
                            }
                        } ?: ""
                        //detect message type
                        val types = extension.let {
                            // Substring tests run top to bottom and the first match wins: "docx"
                            // matches "doc" and becomes FILE, "mp4" becomes FILE, "mp3" becomes
                            // VOICE.
                            when {
                                it.contains("doc") -> MessageTypes.FILE
                                it.contains("jpg") -> MessageTypes.IMAGE
                                it.contains("jpeg") -> MessageTypes.IMAGE
                                it.contains("png") -> MessageTypes.IMAGE
                                it.contains("pdf") -> MessageTypes.FILE
                                it.contains("mp3") -> MessageTypes.VOICE
                                it.contains("mp4") -> MessageTypes.FILE
                                // Reached only when no extension matched, e.g. an empty one; the
                                // uri text itself is then checked for "audio".
                                mediaFile.uri.toString().contains("audio") -> MessageTypes.VOICE
                                else -> MessageTypes.FILE
                            }
                        }
                        // senderSlug is null if the visit content has not been loaded yet.
                        val message = Message(
                            me = true,
                            type = types,
                            file = mediaFile,
                            senderSlug = currentState.visitContent?.visit?.patientSlug,
                            timeCreated = PersianDateUtils.currentUtcTimestamp()
                        )
                        mediaMessages.add(message)
                    }
                    // The messages field is replaced by this batch alone, with addToStart true,
                    // the same flag a first-page load sets.
                    state.value = currentState.copy(
                        messages = mediaMessages,
                        addToStart = true
                    )
                    // Passes the same message objects that were just published, so upload results
                    // written onto their files are visible in the list.
                    handleEvent(RoomAction.OnUploadMediaFiles(mediaMessages))
                }
            }
            is RoomAction.AddMediaFile -> {
                // Always typed IMAGE, whatever the file's content.
                val mediaFile = action.mediaFile
                state.value?.let { currentState: RoomState ->
                    val message = Message(
                        me = true,
                        type = MessageTypes.IMAGE,
                        file = mediaFile,
                        senderSlug = currentState.visitContent?.visit?.patientSlug,
                        timeCreated = PersianDateUtils.currentUtcTimestamp()
                    )
                    // Published through the single message field rather than the messages list.
                    state.value = currentState.copy(
                        message = message
                    )
                    handleEvent(RoomAction.OnUploadMediaFiles(listOf(message)))
                }
            }
            is RoomAction.AddVoiceFile -> {
                // Same path as AddMediaFile, but the message is always typed VOICE.
                val mediaFile = action.mediaFile
                state.value?.let { currentState: RoomState ->
                    val message = Message(
                        me = true,
                        type = MessageTypes.VOICE,
                        file = mediaFile,
                        senderSlug = currentState.visitContent?.visit?.patientSlug,
                        timeCreated = PersianDateUtils.currentUtcTimestamp()
                    )
                    state.value = currentState.copy(
                        message = message
                    )
                    handleEvent(RoomAction.OnUploadMediaFiles(listOf(message)))
                }
            }
            else -> {}
        }
    }
    companion object {
        /**
         * A static helper that takes the model explicitly; it does nothing when the state is null.
         * It skips duplicates and None messages; otherwise the message is appended to the queue in
         * place and a copy of the state is emitted so observers see it.
         */
        fun enqueueMessage(model: RoomViewModel, message: StateMessage) {
            model.state.value?.let { currentState: RoomState ->
                val queue = currentState.queue
                if (!doesMessageAlreadyExistInQueue(stateMessage = message, queue = queue)) {
                    if (message.response.uiComponentType !is UIComponentType.None) {
                        queue.add(message)
                        model.state.value = currentState.copy(queue = queue)
                    }
                }
            }
        }
    }
}
