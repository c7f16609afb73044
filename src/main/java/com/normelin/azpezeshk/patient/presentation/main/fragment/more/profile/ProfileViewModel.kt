/*
 * Holds the profile edit form in a LiveData of ProfileState and changes it only through onEvent,
 * where each Update event copies the current state with one or two fields replaced. EmptyEvent
 * submits the form. If a local image path is set and no avatar URL exists yet, it first uploads
 * the file with UploadMedia, stores the returned URL as the avatar and then dispatches EmptyEvent
 * again. That second pass sends ProfileUpdate. Messages from both flows go into the state's queue,
 * and RemoveMessageEvent takes them off one at a time.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.profile

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ext.PersianDateUtils
import app.ui.ext.ProgressRequestBody
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.media.UploadMedia
import com.normelin.azpezeshk.patient.business.interactors.patients.ProfileUpdate
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import profile.ProfileEvent
import profile.ProfileState

class ProfileViewModel constructor(
    private val profileUpdate: ProfileUpdate,
    private val media: UploadMedia,
) : ViewModel() {

    /**
     * Starts with a default ProfileState because every event handler runs only when the value is
     * non-null, so a null value would make all events do nothing.
     */
    val state: MutableLiveData<ProfileState?> = MutableLiveData(ProfileState());
    private val TAG: String = ProfileViewModel::class.simpleName.toString()

    /**
     * Read only when an upload request body is built, so it must be assigned before EmptyEvent
     * starts an upload if progress callbacks are wanted; null is passed through unchanged.
     */
    var progressListener: ProgressRequestBody.ProgressListener? = null

    /**
     * Adds a message only when it is not already queued and its UI component type is not None,
     * then publishes a copied state so observers are notified; a null state drops the message.
     */
    private fun enqueueMessage(stateMessage: StateMessage) {
        val v = state.value
        if (v != null) {
            var queue = v.queue
            if (!doesMessageAlreadyExistInQueue(stateMessage, queue)) {
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    queue.add(stateMessage)
                    appendState(v.copy(queue = queue))
                }
            }
        }
    }

    /**
     * Uses LiveData's value setter, which must be called on the main thread.
     */
    private fun appendState(newState: ProfileState) {
        state.value = newState
    }

    fun onEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.UpdateAvatar -> {
                state.value?.let {
                    appendState(it.copy(
                        avatar = event.avatar))
                }
            }
            is ProfileEvent.UpdateAvatarUri -> {
                state.value?.let {
                    appendState(it.copy(
                        path = event.avatarUri))
                }
            }
            is ProfileEvent.UpdateBirthday -> {
                // The birthday is converted with PersianDateUtils when the stored local language
                // is "fa"; for any other language it is stored exactly as received.
                state.value?.let {
                    appendState(it.copy(
                        birthday = if (SharedPrefsHelper().getLocalLanguage() == "fa") PersianDateUtils.convertJalaliDateString(
                            event.birthday) else event.birthday))
                }
            }

            is ProfileEvent.UpdateFullName -> {
                state.value?.let {
                    appendState(it.copy(
                        firstName = event.firstName,
                        lastName = event.lastName))
                }
            }

            is ProfileEvent.UpdateGenderSlug -> {
                state.value?.let {
                    appendState(it.copy(
                        genderSlug = event.genderSlug))
                }
            }

            is ProfileEvent.UpdateNationalId -> {
                state.value?.let {
                    appendState(it.copy(
                        nationalId = event.nationalId))
                }
            }
            is ProfileEvent.EmptyEvent -> {
                // The update is sent directly when no image path was picked or an avatar is
                // already set. For example, a path with a null avatar takes the upload branch,
                // while a path with an avatar URL from an earlier upload goes straight to the
                // update.
                state.value?.let { state ->
                    if (state.path == null || !state.avatar.isNullOrEmpty()) {
                        profileUpdate.execute(state.nationalId,
                            state.firstName,
                            state.lastName,
                            state.avatar,
                            state.birthday,
                            state.genderSlug).onEach { dataState ->
                            // Loading
                            appendState(state.copy(isLoading = dataState.isLoading ?: false))

                            // Every emission copies the state snapshot taken when this event was
                            // handled, not the latest LiveData value, so each loading or profile
                            // write starts from those same fields.
                            dataState.data?.let { profile ->
                                appendState(state.copy(profile = profile))
                            }

                            // Handle Error
                            dataState.stateMessage?.let {
                                // Messages whose type is None or that are already queued are
                                // dropped here.
                                enqueueMessage(it)
                            }
                        }.launchIn(viewModelScope)
                    } else {
                        state.path?.let {
                            val file: File? = File(it)
                            file?.let { fl ->
                                val progressRequestBody: RequestBody =
                                    ProgressRequestBody(fl,
                                        "multipart/form-data".toMediaType(),
                                        0,
                                        1,
                                        progressListener,
                                        null)

                                // The file is sent under the multipart field "image", using the
                                // file's own name, with a body that reports progress to the
                                // listener.
                                val multiPartFile: MultipartBody.Part? =
                                    MultipartBody.Part.createFormData("image",
                                        fl.name,
                                        progressRequestBody)
                                // The upload is tagged "profile"; its emissions are collected in
                                // viewModelScope, so they stop when the ViewModel is cleared.
                                media.execute("profile", multiPartFile)
                                    .onEach { dataState -> // Loading
                                        appendState(state.copy(isLoading = dataState.isLoading
                                                       ?: false))

                                        dataState.data?.let {
                                            val url = it.url
                                            // If the upload returns no URL, the state is kept as
                                            // it is and the profile update is not sent.
                                            url?.let { avatarUrl ->
                                                this@ProfileViewModel.state.value = state.copy(avatar = avatarUrl)
                                                // The avatar URL must be stored before this call,
                                                // because onEvent reads state.value again. With the
                                                // avatar now non-empty, the next pass takes the
                                                // direct update branch instead of uploading again.
                                                onEvent(ProfileEvent.EmptyEvent.instance)
                                            }
                                        }

                                        // Handle Error
                                        dataState.stateMessage?.let {
                                            // Upload errors use the same queue as update errors.
                                            enqueueMessage(it)
                                        }
                                    }.launchIn(viewModelScope)
                            }
                        }
                    }
                }
            }
            is ProfileEvent.RemoveMessageEvent -> {
                // Takes the head message off the queue after it has been shown. When the queue is
                // empty, the exception is caught and logged, and the state is left unchanged.
                state.value?.let { state ->
                    try {
                        val queue = state.queue
                        queue.remove() // can throw exception if empty
                        appendState(state.copy(queue = queue))
                    } catch (e: Exception) {
                        Log.d(TAG, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }
        }
    }

}
