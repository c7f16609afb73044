/*
 * Holds a visit's media-file list and walks each new file through upload, registration on the
 * visit, and write-back into the list. Adding files appends them to mediaFilesState and then
 * dispatches upload events. Each upload copies the file's uri to a file and sends it as multipart.
 * On success the upload result is copied onto the same MediaFile object, and OnCreateMediaFile
 * registers it against the visit slug. Deletion calls the server first and removes the local entry
 * only when data comes back. Server messages collect in uiState's queue until OnMessageRemoved
 * drops the head.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.media

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.eclinic.FileCreate
import com.normelin.azpezeshk.patient.business.interactors.eclinic.FileDelete
import com.normelin.azpezeshk.patient.business.interactors.media.UploadMedia
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mediafiles.MediaFilesEvent
import mediafiles.MediaFilesState
import mediafiles.MediaVisitRequestState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import app.ui.ext.ProgressRequestBody
import app.ui.ext.copyUriToFile

class MediaVisitRequestModel(
    private val uploadMedia: UploadMedia,
    private val fileCreate: FileCreate,
    private val fileDelete: FileDelete,
    private val application: Application,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Handed to every ProgressRequestBody built for an upload, so it must be set before upload
     * events fire for progress to be reported; uploads started while it is null get null.
     */
    var requestFactory: ProgressRequestBody.ProgressListener? = null
    private val tag: String = MediaVisitRequestModel::class.simpleName.toString()
    val visitContentState = MutableLiveData<VisitContent>()
    /**
     * The list starts with one default MediaFile() entry, so files restored from saved state or
     * added later land after it.
     */
    val mediaFilesState = MutableLiveData(MediaFilesState(listOf(MediaFile())))
    val uiState = MutableLiveData(MediaVisitRequestState())

    init {
        // Create and delete events read visitContentState with !!, so they need this key present
        // with a non-null visit.
        savedStateHandle.get<VisitContent>("visitContent")?.let {
            visitContentState.value = it
            it.visit?.patientMediaFiles?.let { patientMediaFiles ->
                if (mediaFilesState.value != null) {
                    // A fresh MediaFilesState is built around a copied list rather than mutating
                    // the current one, so observers get a new value.
                    mediaFilesState.value = MediaFilesState(mediaFilesState.value?.mediaFiles?.toMutableList()?.apply {
                        addAll(patientMediaFiles)
                    })
                }
            }
        }
    }

    /**
     * Messages already in the queue, and those whose component type is None, are dropped;
     * otherwise the queue is mutated in place and re-posted through copy so observers see a new
     * state.
     */
    private fun appendMessage(model: MediaVisitRequestModel, message: StateMessage) {
        model.uiState.value?.apply {
            if (!message.doesMessageAlreadyExistInQueue(queue = queue) && message.response.uiComponentType !is UIComponentType.None) {
                queue.add(message)
                model.uiState.value = copy(queue = queue)
            }
        }
    }

    /**
     * Events chain back into this method: Add events lead to OnUploadMediaFiles, then
     * OnUploadMediaFile, then OnCreateMediaFile, then UpdateMediaFiles. Delete runs from
     * OnDeleteMediaFile to DeleteMediaFile.
     */
    fun handleEvent(event: MediaFilesEvent) {
        if (event is MediaFilesEvent.DeleteMediaFile) {
            val mediaFile = event.mediaFile
            if (mediaFilesState.value != null) {
                // remove uses equals and drops only the first matching entry; if none matches, the
                // list is reposted unchanged.
                mediaFilesState.value = MediaFilesState(mediaFilesState.value?.mediaFiles?.toMutableList()?.apply {
                    remove(mediaFile)
                })
            }
        } else if (event is MediaFilesEvent.UpdateMediaFiles) {
            val mediaFile = event.mediaFile
            val position = mediaFile.position
            if (mediaFilesState.value != null) {
                mediaFilesState.value = MediaFilesState(mediaFilesState.value?.mediaFiles?.toMutableList()?.apply {
                    // A position of -1 means no slot; otherwise the entry is found by identity in
                    // the current list, and nothing is written if it is no longer there.
                    val index = indexOfFirst { it === mediaFile }
                    if (position != -1 && index != -1)
                        set(index, mediaFile)
                })
            }
        } else if (event is MediaFilesEvent.OnUploadMediaFiles) {
            val mediaFiles = event.mediaFiles
            // Each file in the batch gets the batch size as its second argument, so with three
            // files every event carries 3, which later reaches ProgressRequestBody as event.index.
            mediaFiles.forEach { mediaFile ->
                this.handleEvent(
                    MediaFilesEvent.OnUploadMediaFile(
                        mediaFile,
                        mediaFiles.size
                    )
                )
            }
        } else if (event is MediaFilesEvent.AddMediaFiles) {
            // The event's list must be non-null here.
            val mediaFiles = event.mediaFiles!!
            if (mediaFilesState.value != null) {
                // This local shadows the field, which is why the next line assigns through this.
                val mediaFilesState = MediaFilesState(mediaFilesState.value?.mediaFiles?.toMutableList()?.apply {
                    addAll(mediaFiles)
                })
                this.mediaFilesState.value = mediaFilesState
                // Only the newly added files are uploaded, not the whole list.
                handleEvent(MediaFilesEvent.OnUploadMediaFiles(mediaFiles))
            }
        } else if (event is MediaFilesEvent.AddMediaFile) {
            val mediaFile = event.mediaFile
            if (mediaFilesState.value != null) {
                val mediaFilesState = MediaFilesState(mediaFilesState.value?.mediaFiles?.toMutableList()?.apply {
                    add(mediaFile)
                })
                this.mediaFilesState.value = mediaFilesState
                handleEvent(MediaFilesEvent.OnUploadMediaFiles(listOf(mediaFile)))
            }
        } else if (event is MediaFilesEvent.OnCreateMediaFile) {
            val mediaFile = event.mediaFile
            uiState.value?.apply {
                // Every emission of the flow is handled in viewModelScope, so collection stops
                // when the ViewModel is cleared.
                fileCreate.execute(visitSlug = visitContentState.value!!.visit!!.visitSlug, mediaFile).onEach { dataState ->
                    dataState.data?.apply {
                        mediaFile.fileSlug = this.fileSlug
                        mediaFile.title = this.title
                        mediaFile.fileSize = this.fileSize
                        mediaFile.fileSlug = this.fileSlug
                        mediaFile.url = this.url
                        // UpdateMediaFiles writes the file back where it currently sits in the
                        // list.
                        handleEvent(MediaFilesEvent.UpdateMediaFiles(mediaFile))
                        // copy starts from the uiState captured when the event was handled, not
                        // from whatever value uiState holds at emission time.
                        uiState.value = copy(isCreateFileSuccess = true)
                    }
                    dataState.stateMessage?.let { stateMessage -> appendMessage(this@MediaVisitRequestModel, stateMessage) }
                }.launchIn(viewModelScope)
            }
        } else if (event is MediaFilesEvent.OnDeleteMediaFile) {
            val mediaFile = event.mediaFile
            uiState.value?.apply {
                fileDelete.execute(
                    visitSlug = visitContentState.value!!.visit!!.visitSlug,
                    fileSlug = mediaFile.fileSlug!!
                )
                    .onEach { dataState ->
                        uiState.value = copy(isLoading = dataState.isLoading)
                        dataState.data?.apply {
                            // The local entry is removed only after the server returns data, so a
                            // failed delete leaves the list untouched.
                            handleEvent(MediaFilesEvent.DeleteMediaFile(mediaFile))
                        }
                        dataState.stateMessage?.let { stateMessage -> appendMessage(this@MediaVisitRequestModel, stateMessage) }
                    }
                    .launchIn(viewModelScope)
            }
        } else if (event is MediaFilesEvent.OnUploadMediaFile) {
            val mediaFile = event.mediaFile
            uiState.value?.apply {
                val uri = mediaFile.uri
                // A file without a uri is skipped and produces no message or state change.
                if (uri != null) {
                    // The first element of the returned pair is the fallback filename when the
                    // title is null or empty; the second becomes the request body.
                    val file = application.copyUriToFile(uri)
                    val name = if (mediaFile.title.isNullOrEmpty()) file.first else mediaFile.title
                    // The multipart field is named "image" whatever the file type.
                    val body = MultipartBody.Part.createFormData(
                        name = "image",
                        filename = name,
                        ProgressRequestBody(
                            file.second,
                            "multipart/form-data".toMediaType(),
                            mediaFile.position,
                            event.index,
                            requestFactory,
                            mediaFile
                        )
                    )
                    uploadMedia.execute(
                        bucketName = "file",
                        file = body
                    ).onEach { dataState ->
                        // Once uploaded, the file is registered on the visit
                        dataState.data?.apply {
                            // The results are written onto the same MediaFile object, so
                            // UpdateMediaFiles can later find it by identity in the list.
                            mediaFile.fileSlug = this.fileSlug
                            mediaFile.title = this.title
                            mediaFile.fileSize = this.fileSize
                            mediaFile.fileSlug = this.fileSlug
                            mediaFile.url = this.url
                            handleEvent(MediaFilesEvent.OnCreateMediaFile(mediaFile))
                        }
                        dataState.stateMessage?.let { stateMessage -> appendMessage(this@MediaVisitRequestModel, stateMessage) }
                    }.launchIn(viewModelScope)
                }
            }
        } else if (event is MediaFilesEvent.OnMessageRemoved) {
            uiState.value?.apply {
                try {
                    // If remove() throws, for example on an empty queue, uiState is not reposted
                    // and only a debug line is logged.
                    queue.remove()
                    uiState.value = copy(queue = queue)
                } catch (e: Exception) {
                    Log.d(tag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                }
            }
        }
    }
}
