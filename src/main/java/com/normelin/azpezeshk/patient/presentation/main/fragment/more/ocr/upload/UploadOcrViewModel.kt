/*
 * Holds the OCR upload screen's state in a LiveData and turns UI events into state changes and
 * network calls. A reset event that has a picked file path but no image URL first uploads that
 * file as multipart. It stores the returned URL and then sends the reset again, so the OCR request
 * runs with that URL and the entered text. Both network flows copy isLoading from each emission
 * and pass state messages to one shared queue. That queue skips duplicates and messages whose
 * component type is None, and ClearMessageEvent removes its head.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.upload

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ext.ProgressRequestBody
import app.upload.UploadOcrEvent
import app.upload.UploadOcrState
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.media.UploadMedia
import com.normelin.azpezeshk.patient.business.interactors.ocr.OcrUpload
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import java.io.File

class UploadOcrViewModel(
    private val ocrUpload: OcrUpload,
    private val uploadMedia: UploadMedia
) : ViewModel() {
    /**
     * Each branch writes a copy of the current state back to uiState. If uiState holds null, the
     * update branches set it to null again, and the reset and clear branches do nothing.
     */
    fun onEvent(event: UploadOcrEvent) {
        when (event) {
            is UploadOcrEvent.ResetEvent -> {
                uiState.value?.let { state ->
                    // A picked file without an uploaded image is uploaded first, then the event is sent again
                    state.path?.let { path ->
                        if (state.image.isNullOrEmpty()) {
                            uiState.value?.let {
                                val file = File(path)
                                // The current progressListener is read once here, so a listener
                                // assigned after this point gets no progress from this upload.
                                val request = ProgressRequestBody(
                                    file,
                                    "multipart/form-data".toMediaTypeOrNull(),
                                    0,
                                    1,
                                    progressListener,
                                    null
                                )
                                // The file is sent under the form field "image" with its own file
                                // name.
                                val body = MultipartBody.Part.createFormData(
                                    "image",
                                    file.name,
                                    request
                                )
                                // Every copy in this collector starts from the state captured
                                // before the upload began, not from the latest uiState value.
                                uploadMedia.execute("ocr", body)
                                    .onEach { dataState ->
                                        uiState.value = it.copy(
                                            isLoading = dataState.isLoading
                                        )

                                        // If the response has no URL, the state keeps its current
                                        // image and the OCR request is not sent.
                                        dataState.data?.let { data ->
                                            data.url?.let { url ->
                                                uiState.value = it.copy(
                                                    image = url
                                                )
                                                // The image is now set, so the path check fails on
                                                // this second pass, and control falls through to the
                                                // OCR request instead of uploading again.
                                                onEvent(UploadOcrEvent.ResetEvent.instance)
                                            }
                                        }

                                        dataState.stateMessage?.let { message ->
                                            enqueueStateMessage(message)
                                        }
                                    }.launchIn(viewModelScope)
                            }

                            // Returning here stops the OCR request in this pass. It runs only from
                            // the re-dispatch after a URL arrives.
                            return
                        }
                    }
                    // Reached when no path is set or an image URL already exists. If no file was
                    // picked and no image was set, state.image is still null here.
                    ocrUpload.execute(
                        url = state.image,
                        specialCondition = state.text
                    ).onEach { dataState ->
                        uiState.value = state.copy(
                            isLoading = dataState.isLoading
                        )

                        // The OCR result is stored as uploadOCR on a copy of the state captured
                        // when the event arrived.
                        dataState.data?.let { data ->
                            uiState.value = state.copy(
                                uploadOCR = data
                            )
                        }

                        dataState.stateMessage?.let { message ->
                            enqueueStateMessage(message)
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is UploadOcrEvent.UpdateImageEvent -> {
                uiState.value = uiState.value?.copy(
                    image = event.image
                )
            }
            is UploadOcrEvent.UpdateAvatarUriEvent -> {
                uiState.value = uiState.value?.copy(
                    path = event.path
                )
            }
            is UploadOcrEvent.UpdateTextEvent -> {
                uiState.value = uiState.value?.copy(
                    text = event.text
                )
            }
            is UploadOcrEvent.ClearMessageEvent -> {
                uiState.value?.let {
                    try {
                        // The same queue object is changed in place and then passed to copy, so
                        // observers get a new state that holds the shortened queue.
                        val queue: Queue<StateMessage> = it.queue
                        queue.remove() // can throw exception if empty
                        uiState.value = it.copy(
                            queue = queue
                        )
                    } catch (e: Exception) {
                        // Any exception from remove is caught here and only logged at debug level,
                        // so the state stays unchanged.
                        Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }
        }
    }

    /**
     * A message is queued only if doesMessageAlreadyExistInQueue finds no match and its component
     * type is not None. Otherwise the state is not touched.
     */
    private fun enqueueStateMessage(stateMessage: StateMessage) {
        uiState.value?.let { state ->
            val queue = state.queue

            if (!doesMessageAlreadyExistInQueue(
                    queue = queue,
                    stateMessage = stateMessage
                ) && stateMessage.response.uiComponentType !is UIComponentType.None
            ) {
                queue.add(stateMessage)
                uiState.value = state.copy(queue = queue)
            }
        }
    }

    /**
     * Starts from a default UploadOcrState, so the value is non-null until something assigns null.
     */
    val uiState: MutableLiveData<UploadOcrState> = MutableLiveData(UploadOcrState())
    private val logTag = UploadOcrViewModel::class.java.simpleName
    /**
     * May stay null. It is passed unchanged to each new ProgressRequestBody.
     */
    var progressListener: ProgressRequestBody.ProgressListener? = null
}
