/*
 * Manages the attachments of a visit screen: it keeps the visit in bundleState, the attachment
 * list in files, and loading flags and a message queue in state, all as LiveData. Nearly every
 * action goes through onTriggerEvent, which dispatches each AttachEvents case to a private
 * handler. Adding files starts a chain. Each file is uploaded as multipart. Its server fields are
 * copied into the same MediaFile object. It is then registered against the visit slug and written
 * back into the list. Deletion goes to the server first, and the list entry is removed only after
 * data comes back.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ext.ProgressRequestBody
import app.ui.ext.copyUriToFile
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.eclinic.FileCreate
import com.normelin.azpezeshk.patient.business.interactors.eclinic.FileDelete
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitRequestContent
import com.normelin.azpezeshk.patient.business.interactors.media.UploadMedia
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

class AttachViewModel constructor(
    private val uploadMedia: UploadMedia,
    private val fileCreate: FileCreate,
    private val fileDelete: FileDelete,
    private val application: Application,
    private val visitRequestContent: VisitRequestContent,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val TAG: String = AttachViewModel::class.simpleName.toString()

    /**
     * Read when an upload body is built, so setUploadProgressInteraction must be called before
     * uploads start for progress to be reported; if it is never set, null is passed.
     */
    private var interaction: ProgressRequestBody.ProgressListener? = null

    val bundleState: MutableLiveData<VisitContent> = MutableLiveData()

    /**
     * The list starts with one default MediaFile entry, and later files are appended after it.
     */
    val files: MutableLiveData<MediaFilesState> = MutableLiveData(MediaFilesState(listOf(MediaFile())))

    val state: MutableLiveData<AttachState> = MutableLiveData(AttachState())

    init {
        // Without a saved "visitContent", bundleState stays empty, and createFile and deleteFile
        // would then fail on the !! of bundleState.value.
        savedStateHandle.get<VisitContent>("visitContent")?.let { visitContent ->
            bundleState.value = visitContent
            // The saved content is shown at once, then refreshed from the server by the visit
            // slug.
            visitContent.visit?.let { visit ->
                onTriggerEvent(AttachEvents.VisitInfo(visit.visitSlug))
            }
        }
    }

    private fun addMediaFile(mediaFile: MediaFile) {
        files.value?.let {
            // Each list change copies the list and assigns a new state, so LiveData observers see
            // a new value.
            val tempFiles = files.value?.mediaFiles?.toMutableList()

            tempFiles?.add(mediaFile)

            files.value = it.copy(mediaFiles = tempFiles)

            // Only the newly added file is uploaded, not the whole list.
            onTriggerEvent(AttachEvents.OnUploadMediaFiles(listOf(mediaFile)))
        }
    }

    private fun addMediaFiles(mediaFiles: List<MediaFile>) {
        files.value?.let {
            val tempFiles = files.value?.mediaFiles?.toMutableList()

            tempFiles?.addAll(mediaFiles)

            files.value = it.copy(mediaFiles = tempFiles)

            // The upload receives just the added batch, and its size becomes indexSize for each
            // file's progress body.
            onTriggerEvent(AttachEvents.OnUploadMediaFiles(mediaFiles))
        }
    }

    internal fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let {
            val queue = it.queue

            // Duplicate messages, and messages whose component type is None, are dropped.
            // Otherwise the same queue object is mutated and state is reassigned to notify
            // observers.
            if (!stateMessage.doesMessageAlreadyExistInQueue(queue))
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    queue.add(stateMessage)
                    state.value = it.copy(queue = queue)
                }
        }
    }

    private fun createFile(mediaFile: MediaFile) {
        state.value?.let {
            // Requires bundleState to hold a visit, or the !! throws.
            fileCreate.execute(
                visitSlug = bundleState.value!!.visit!!.visitSlug,
                mediaFile = mediaFile
            ).onEach { dataState ->
                dataState.data?.let { res ->
                    mediaFile.fileSlug = res.fileSlug
                    mediaFile.title = res.title
                    mediaFile.fileSize = res.fileSize
                    mediaFile.fileSlug = res.fileSlug
                    mediaFile.url = res.url

                    // The file is written back where it currently sits in the list.
                    onTriggerEvent(AttachEvents.UpdateMediaFiles(mediaFile))

                    // The success flag is set for every data emission, and it is never reset here.
                    state.value = it.copy(isCreateFileSuccess = true)
                }
                // Messages are queued whether or not data arrived, so failures surface through the
                // same queue.
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun deleteFile(mediaFile: MediaFile) {
        state.value?.let {
            // Requires a visit and a non-null fileSlug, so only files that have already been
            // uploaded can be deleted this way.
            fileDelete.execute(
                visitSlug = bundleState.value!!.visit!!.visitSlug,
                fileSlug = mediaFile.fileSlug!!
            ).onEach { dataState ->
                state.value = it.copy(isLoading = dataState.isLoading)

                // The local entry is removed only after the server returns data, so a failed
                // delete leaves the list unchanged.
                dataState.data?.let { res ->
                    onTriggerEvent(AttachEvents.DeleteMediaFile(mediaFile))
                }
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun deleteMediaFile(mediaFile: MediaFile) {
        files.value?.let {
            val tempFiles = files.value?.mediaFiles?.toMutableList()

            // Removes the first element equal to mediaFile, and a missing element leaves the list
            // as it was.
            tempFiles?.remove(mediaFile)

            files.value = it.copy(mediaFiles = tempFiles)
        }
    }

    /**
     * Central dispatcher: the handlers also call it themselves to chain steps, for example upload,
     * then create, then update.
     */
    fun onTriggerEvent(event: AttachEvents) {
        when (event) {
            is AttachEvents.VisitInfo -> {
                getVisitInfo(event.visitSlug)
            }
            is AttachEvents.DeleteMediaFile -> {
                deleteMediaFile(event.mediaFile)
            }

            is AttachEvents.UpdateMediaFiles -> {
                updateMediaFile(event.mediaFile)
            }

            is AttachEvents.OnUploadMediaFiles -> {
                uploadMediaFiles(event.mediaFiles)
            }


            is AttachEvents.AddMediaFiles -> {
                addMediaFiles(event.mediaFiles)
            }

            is AttachEvents.AddMediaFile -> {
                addMediaFile(event.mediaFile)
            }

            is AttachEvents.OnCreateMediaFile -> {
                createFile(event.mediaFile)
            }

            is AttachEvents.OnDeleteMediaFile -> {
                deleteFile(event.mediaFile)
            }

            is AttachEvents.OnUploadMediaFile -> {
                uploadMedia(event.mediaFile, event.indexSize)
            }

            is AttachEvents.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    private fun getVisitInfo(visitSlug: Int) {
        state.value?.let {
            visitRequestContent.execute(
                visitSlug = visitSlug
            ).onEach { dataState ->

                state.value = it.copy(isLoading = dataState.isLoading)

                // Fresh visit content replaces bundleState. Its patientMediaFiles are appended to
                // the current list, after the default entry and any files already added.
                dataState.data?.let { res ->
                    bundleState.value = res

                    res.visit?.patientMediaFiles?.let { patientMediaFiles ->
                        files.value?.let { filesState ->
                            val tempFiles = files.value?.mediaFiles?.toMutableList()

                            tempFiles?.addAll(patientMediaFiles)

                            files.value = filesState.copy(mediaFiles = tempFiles)
                        }
                    }
                }
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Takes the head message off the queue once it has been handled.
     */
    private fun removeHeadFromQueue() {
        state.value?.let {
            try {
                val queue = it.queue
                // When remove() throws, as on an empty queue, the exception is only logged and
                // state is not reassigned.
                queue.remove()
                state.value = it.copy(queue = queue)
            } catch (e: Exception) {
                Log.d(TAG, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    private fun updateMediaFile(mediaFile: MediaFile) {
        files.value?.let {
            // Reassigning the list, even unchanged, notifies observers of fields changed in place
            // on the MediaFile.
            val tempFiles = files.value?.mediaFiles?.toMutableList()

            // position -1 means no slot; otherwise the entry is found by identity in the current
            // list, and nothing is written if it is no longer there.
            val index = tempFiles?.indexOfFirst { it === mediaFile } ?: -1
            if (mediaFile.position != -1 && index != -1) tempFiles?.set(index, mediaFile)

            files.value = it.copy(mediaFiles = tempFiles)
        }
    }

    private fun uploadMedia(mediaFile: MediaFile, indexSize: Int = 1) {

        state.value?.let {

            // A file without a uri ends the let block, so nothing is uploaded for it.
            val uri = mediaFile.uri ?: return@let

            // The returned pair is used as first for a fallback file name and second for the file
            // passed to the progress body.
            val localFile = application.copyUriToFile(uri)

            // A title that is null or empty falls back to localFile.first. For example, a title of
            // "" uploads under the local name, while "scan.pdf" is kept.
            val fileName = mediaFile.title?.ifEmpty {
                localFile.first
            } ?: localFile.first

            val mediaType = "multipart/form-data".toMediaType()
            // The part is named "image" for every file type, and the body reports progress with
            // the file's position and batch size.
            val bodyBuilder = MultipartBody.Part.createFormData(
                name = "image",
                filename = fileName.toString(),
                body = ProgressRequestBody(
                    localFile.second,
                    mediaType,
                    mediaFile.position,
                    indexSize,
                    interaction,
                    mediaFile
                )
            )
            // The upload uses the "file" bucket. On data, the server fields are written into this
            // same MediaFile, which is also the object held in the list, and the file is then
            // registered with the visit.
            uploadMedia.execute(bucketName = "file", file = bodyBuilder).onEach { dataState ->
                dataState.data?.let { res ->
                    mediaFile.fileSlug = res.fileSlug
                    mediaFile.title = res.title
                    mediaFile.fileSize = res.fileSize
                    mediaFile.fileSlug = res.fileSlug
                    mediaFile.url = res.url
                    onTriggerEvent(AttachEvents.OnCreateMediaFile(mediaFile))
                }
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun uploadMediaFiles(mediaFiles: List<MediaFile>) {
        // Each file gets its own upload flow launched in viewModelScope, so uploads in a batch run
        // concurrently. indexSize is the batch size, for example 3 for three files.
        mediaFiles.forEach { mediaFile ->
            onTriggerEvent(AttachEvents.OnUploadMediaFile(mediaFile, mediaFiles.size))
        }
    }

    fun setUploadProgressInteraction(interaction: ProgressRequestBody.ProgressListener) {
        this.interaction = interaction
    }
}
