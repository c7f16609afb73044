/*
 * Drives the visit request screen: it holds the visit read from saved state, a list of attached
 * media files and a UI state, and changes them only through onEvent. Network work goes through
 * interactors that return flows. Each flow is collected in viewModelScope, and its loading flag,
 * data and messages are folded back into uiState, often by dispatching another event. So creating
 * the request leads on to loading the invoice, and an upload leads on to registering the file with
 * the visit and then refreshing the list. Media files are shared mutable objects: the instance in
 * the list is filled in by upload and create results before the list is republished. Messages from
 * every call go through one dialog queue that skips duplicates.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ext.ProgressRequestBody
import app.ui.ext.copyUriToFile
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.eclinic.CancelVisitRequest
import com.normelin.azpezeshk.patient.business.interactors.eclinic.FileCreate
import com.normelin.azpezeshk.patient.business.interactors.eclinic.FileDelete
import com.normelin.azpezeshk.patient.business.interactors.eclinic.InvoiceContent
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitRequestCreate
import com.normelin.azpezeshk.patient.business.interactors.media.UploadMedia
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import visitRequest.VisitFilesState
import visitRequest.VisitRequestEvent
import visitRequest.VisitRequestUiState

/**
 * Every branch that talks to the server except uploading reads the visit slug with !!, so saved
 * state must hold a visitContent with a visit and slug before any of them run; application must be
 * non-null before an upload.
 */
class VisitRequestModel constructor(
    private val visitRequestCreate: VisitRequestCreate,
    private val cancelVisitRequest: CancelVisitRequest,
    private val invoiceContent: InvoiceContent,
    private val uploadMedia: UploadMedia,
    private val fileCreate: FileCreate,
    private val fileDelete: FileDelete,
    val application: Application?,
    savedStateHandle: SavedStateHandle
) : ViewModel(){

    private val logTag: String = VisitRequestModel::class.simpleName.toString()
    private val visitContent: MutableLiveData<VisitContent?> = MutableLiveData()
    /**
     * Starts with one default MediaFile ahead of any real file, so with two files from the saved
     * visit the list is [default, f1, f2]; each change builds a new VisitFilesState from a copy of
     * the list so observers see a new value.
     */
    val mediaFilesState = MutableLiveData<VisitFilesState?>(VisitFilesState(listOf(MediaFile())))
    val uiState = MutableLiveData(VisitRequestUiState())

    /**
     * Read when each upload body is built, so it must be set before an upload starts to receive
     * that file's progress; later changes do not reach bodies already created.
     */
    var progressListener : ProgressRequestBody.ProgressListener? = null

    init {
        // Only runs when the arguments contain this key; without it visitContent stays null and
        // the slug-based events throw on !!.
        savedStateHandle.get<VisitContent?>("visitContent")?.let { visitContent ->
            this.visitContent.value = visitContent
            val patientMediaFiles = visitContent.visit?.patientMediaFiles
            // The saved visit's files are appended after the starting entry, keeping their order.
            if (patientMediaFiles != null && mediaFilesState.value != null) {
                val mutableImageCadSingleNoteItems =
                    mediaFilesState.value?.mediaFiles?.toMutableList()
                mutableImageCadSingleNoteItems?.addAll(patientMediaFiles)
                mediaFilesState.value =
                    VisitFilesState(mutableImageCadSingleNoteItems)
            }


        }

    }

    /**
     * Single entry point for the screen; several branches re-enter it with a follow-up event, and
     * because network results arrive inside collected flows, those follow-ups run later rather
     * than within the original call.
     */
    fun onEvent(event: VisitRequestEvent){
        when (event) {
            is VisitRequestEvent.OnViewLoaded -> {
                uiState.value?.let { state ->
                    val visitSlug = visitContent.value!!.visit?.visitSlug!!
                    val illnessCause = uiState.value!!.illnessCause
                    val other = uiState.value!!.other
                    visitRequestCreate.execute(
                        visitSlug,
                        illness = illnessCause!!,
                        other
                    ).onEach { dataState ->
                        this.uiState.value = state.copy(isLoading =  dataState.isLoading)
                        dataState.data?.let {
                            // A successful create is followed by loading the invoice, the same
                            // path OnResume takes.
                            onEvent(VisitRequestEvent.OnResume.INSTANCE)
                        }
                        dataState.stateMessage?.let {
                            enqueueDialogMessage(this, it)
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is VisitRequestEvent.OnResume -> {
                uiState.value?.let { state ->
                    val visitSlug = visitContent.value!!.visit?.visitSlug!!
                    invoiceContent.execute(visitSlug).onEach { dataState ->
                        this.uiState.value = state.copy(isLoading =  dataState.isLoading)
                        dataState.data?.let {
                            // The invoice content is also kept in shared preferences as the
                            // temporary visit content.
                            SharedPrefsHelper().setTempVisitContent(it)
                            // An active LiveData observer receives the true flag during this
                            // assignment; the next line clears it so the invoice is not reported
                            // again when the latest state is delivered anew.
                            this.uiState.value =
                                state.copy(visitContent = it, isInvoiceReady = true)
                            this.uiState.value = state.copy(isInvoiceReady = false)
                        }
                        dataState.stateMessage?.let {
                            enqueueDialogMessage(this, it)
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is VisitRequestEvent.OnPause -> {
                uiState.value?.let { state ->
                    val visitSlug = visitContent.value!!.visit?.visitSlug!!
                    cancelVisitRequest.execute(visitSlug).onEach { dataState ->
                        this.uiState.value = state.copy(isLoading =  dataState.isLoading)
                        dataState.data?.let {
                            // isCancelled is set only once the cancel call returns data; an error
                            // just enqueues its message.
                            this.uiState.value = state.copy(isCancelled =  true)
                        }
                        dataState.stateMessage?.let {
                            enqueueDialogMessage(this, it)
                        }
                    }.launchIn(viewModelScope)
                }
            }


            is VisitRequestEvent.AddMediaFile -> {
                event.mediaFile.let { mediaFile ->
                    if (mediaFilesState.value != null) {
                        val mutableCadMediaItems =
                            mediaFilesState.value?.mediaFiles?.toMutableList()
                        mutableCadMediaItems?.add(mediaFile)
                        mediaFilesState.value =
                            VisitFilesState(mutableCadMediaItems)
                        mediaFile.let{
                            // The single new file is wrapped in a one-item list and goes through
                            // the same upload path as AddMediaFiles.
                            VisitRequestEvent.OnUploadMediaFiles(listOf(it))
                        }.apply {
                            onEvent(this)
                        }
                    }
                }
            }

            is VisitRequestEvent.AddMediaFiles -> {
                event.mediaFiles.let { mediaFiles ->
                    if (mediaFilesState.value != null) {
                        val mutableCadMediaItems =
                            mediaFilesState.value?.mediaFiles?.toMutableList()
                        // With three entries and two added files the list grows to five, and both
                        // new files are then uploaded.
                        mutableCadMediaItems?.addAll(mediaFiles)
                        mediaFilesState.value =
                            VisitFilesState(mutableCadMediaItems)
                        VisitRequestEvent.OnUploadMediaFiles(mediaFiles).apply {
                            onEvent(this)
                        }
                    }
                }
            }


            is VisitRequestEvent.UpdateMediaFiles -> {
                event.mediaFile.let { mediaFile ->
                    if (mediaFilesState.value != null) {
                        val mutableCadMediaItems =
                            mediaFilesState.value?.mediaFiles?.toMutableList()
                        // A position of -1 leaves the list unchanged; otherwise the entry is found
                        // by identity, and nothing is written if it is no longer in the list.
                        val index = mutableCadMediaItems?.indexOfFirst { it === mediaFile } ?: -1
                        if(mediaFile.position!=-1 && mutableCadMediaItems != null && index != -1)
                            mutableCadMediaItems[index] = mediaFile
                        // The list is republished even when nothing was replaced, so observers
                        // redraw with fields already written into the shared instance.
                        mediaFilesState.value =
                            VisitFilesState(mutableCadMediaItems)
                    }
                }
            }

            is VisitRequestEvent.DeleteMediaFile -> {
                event.mediaFile.let { mediaFile ->
                    if (mediaFilesState.value != null) {
                        val mutableCadMediaItems =
                            mediaFilesState.value?.mediaFiles?.toMutableList()
                        // remove drops the first element equal to the given file by its equals,
                        // and leaves the list as it was when none matches.
                        mutableCadMediaItems?.remove(mediaFile)
                        mediaFilesState.value =
                            VisitFilesState(mutableCadMediaItems)
                    }
                }
            }

            is VisitRequestEvent.OnUploadMediaFiles -> {
                // Each file gets its own event and its own upload flow, so uploads run
                // independently and may finish in any order.
                event.mediaFiles.forEach {
                    VisitRequestEvent.OnUploadMediaFile(it).apply {
                        onEvent(this)
                    }
                }
            }


            is VisitRequestEvent.OnUploadMediaFile -> {
                event.mediaFile.let{ mediaFile ->
                    if (uiState.value != null) {

                            // A file without a uri is skipped with no message.
                            mediaFile.uri?.let{
                                val fileData = application!!.copyUriToFile(it)
                                // A non-empty title is used as the upload filename, so a title of
                                // scan.jpg is sent as scan.jpg; a null or empty title falls back
                                // to the first value returned by copyUriToFile, whose second value
                                // becomes the body content.
                                val fileName = when(mediaFile.title.isNullOrEmpty()){
                                    true -> fileData.first
                                    else -> mediaFile.title
                                }
                                val mediaType = "multipart/form-data".toMediaType()
                                // The part is sent under the form field name image; the
                                // ProgressRequestBody is given the file's position, the listener
                                // and the file itself along with the content.
                                val multipartBody = MultipartBody.Part.createFormData(
                                    name = "image",
                                    filename = fileName,
                                    body = ProgressRequestBody(
                                        fileData.second,
                                        mediaType,
                                        mediaFile.position,
                                        1,
                                        progressListener,
                                        mediaFile
                                    )
                                )


                        uploadMedia.execute("file", multipartBody).onEach { dataState ->
                            dataState.data?.let {
                                // The server's values are written into the same instance that sits
                                // in the list, so the list holds them without a copy.
                                mediaFile.fileSlug =  it.fileSlug
                                mediaFile.title =  it.title
                                mediaFile.fileSize =  it.fileSize
                                mediaFile.fileSlug =  it.fileSlug
                                mediaFile.url =  it.url

                                // After upload the file is registered with the visit, and only
                                // that step refreshes the list.
                                VisitRequestEvent.OnCreateMediaFile(mediaFile).apply {
                                        onEvent(this)
                                    }
                            }
                            dataState.stateMessage?.let {
                                enqueueDialogMessage(this, it)
                            }
                        }.launchIn(viewModelScope)

                        }
                    }
                }
            }


            is VisitRequestEvent.OnCreateMediaFile -> {
                uiState.value?.let { state ->
                    event.mediaFile.let { mediaFile ->
                        val slug = visitContent.value!!.visit?.visitSlug!!
                        // The file passed in already carries the fields set from the upload
                        // result.
                        fileCreate.execute(slug, mediaFile).onEach { dataState ->
                            dataState.data?.let {
                                mediaFile.fileSlug =  it.fileSlug
                                mediaFile.title =  it.title
                                mediaFile.fileSize =  it.fileSize
                                mediaFile.fileSlug =  it.fileSlug
                                mediaFile.url =  it.url

                                VisitRequestEvent.UpdateMediaFiles(mediaFile).apply {
                                    onEvent(this)
                                }

                                // Reads the current uiState rather than the captured one, so
                                // changes made while the request ran are kept.
                                this.uiState.value?.let { current ->
                                    this.uiState.value = current.copy(isMediaFileSaved = true)
                                }
                            }
                            dataState.stateMessage?.let {
                                enqueueDialogMessage(this, it)
                            }
                        }.launchIn(viewModelScope)
                    }
                }
            }


            is VisitRequestEvent.OnDeleteMediaFile -> {
                uiState.value?.let { state ->
                    event.mediaFile.let { mediaFile ->
                        val visitSlug = visitContent.value!!.visit?.visitSlug!!
                        // A file whose upload never returned a slug is only removed from the list.
                        val fileSlug = mediaFile.fileSlug ?: run {
                            // return leaves onEvent entirely, since the enclosing let lambdas are
                            // inline.
                            onEvent(VisitRequestEvent.DeleteMediaFile(mediaFile))
                            return
                        }

                        // The entry is removed from the list only after the delete call returns
                        // data; on error it stays and the message is queued.
                        fileDelete.execute(visitSlug, fileSlug).onEach { dataState ->
                            this.uiState.value = state.copy(isLoading =  dataState.isLoading)
                            dataState.data?.let {
                                VisitRequestEvent.DeleteMediaFile(mediaFile).apply {
                                    onEvent(this)
                                }
                            }
                            dataState.stateMessage?.let {
                                enqueueDialogMessage(this, it)
                            }
                        }.launchIn(viewModelScope)
                    }
                }
            }

            is VisitRequestEvent.OnOtherSelected -> {
                uiState.value?.let { state ->
                    this.uiState.value= state.copy(other = event.other)
                }
            }

            is VisitRequestEvent.UpdateIllness -> {
                // Stored here for OnViewLoaded, which reads it and requires it to be non-null.
                uiState.value?.let { state ->
                    this.uiState.value = state.copy(illnessCause = event.illness)
                }
            }

            is VisitRequestEvent.OnMessageDismissed -> {
                uiState.value?.let { state ->
                    try {
                        // The queue is changed in place and then wrapped in a copied state so
                        // observers get a new value.
                        val queue = state.messageQueue
                        queue.remove() // can throw exception if empty
                        this.uiState.value=  state.copy(messageQueue = queue)
                    }
                    catch (e: Exception){
                        // Dismissing with an empty queue only logs.
                        Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }

        }
    }

    /**
     * Every network branch passes this; a message is added only if no equal one is already queued
     * and its component type is not None, so None messages are dropped without trace.
     */
    private fun enqueueDialogMessage(viewModel: VisitRequestModel, message: StateMessage) {
        viewModel.uiState.value?.let { state ->
            val queue = state.messageQueue
            if (!doesMessageAlreadyExistInQueue(message, queue)) {
                if (message.response.uiComponentType !is UIComponentType.None) {
                    queue.add(message)
                    // Copying the state with the same, now longer queue publishes a new value so
                    // the dialog observer reacts.
                    viewModel.uiState.value = state.copy(messageQueue = queue)
                }
            }
        }
    }


}
