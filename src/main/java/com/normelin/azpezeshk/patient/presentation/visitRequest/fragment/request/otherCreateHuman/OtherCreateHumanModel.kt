/*
 * Holds the form state for creating a human "other" patient and runs its submission. The UI sends
 * OtherCreateHumanAction values to handleEvent, and each field action replaces the state LiveData
 * with a copy holding the new value. RefreshAction has two steps. If a local image path is set and
 * there is no avatar yet, it first uploads the image, stores the returned url as the avatar and
 * then calls itself again. Otherwise it submits the form through OthersCreate. Messages from both
 * flows go into the state's queue, and RemoveMessageAction drops the head of that queue.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreateHuman

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.PatientTypes
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.media.UploadMedia
import com.normelin.azpezeshk.patient.business.interactors.patients.OthersCreate
import dagger.hilt.android.lifecycle.HiltViewModel
import app.dialog.OtherCreateHumanAction
import app.dialog.OtherCreateHumanState
import app.ui.ext.PersianDateUtils
import app.ui.ext.ProgressRequestBody
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import java.io.File
import javax.inject.Inject

@HiltViewModel
class OtherCreateHumanModel @Inject constructor(
    private val othersCreate: OthersCreate,
    private val media: UploadMedia,
): ViewModel() {
    /**
     * Used as the log tag when RemoveMessageAction finds nothing to remove.
     */
    val logTag = OtherCreateHumanModel::class.simpleName.toString()

    /**
     * Every update replaces the value with a copy of the state. Flows are collected in
     * viewModelScope, which runs on the main thread, so setting value from their callbacks is
     * allowed.
     */
    val state = MutableLiveData(OtherCreateHumanState())
    /**
     * Passed to the upload body so the caller can receive upload progress. It must be set before
     * RefreshAction to have any effect, and it stays null otherwise.
     */
    var uploadListener : ProgressRequestBody.ProgressListener? = null

    /**
     * A message is skipped if doesMessageAlreadyExistInQueue finds it already queued, or if its UI
     * component type is None. The queue is changed in place, and the state is then copied so
     * observers get a new value.
     */
    fun enqueueMessage(stateMessage: StateMessage) {
        state.value?.let { model ->
            val queue = model.queue
            if(!doesMessageAlreadyExistInQueue(stateMessage, queue)){
                if(stateMessage.response.uiComponentType !is UIComponentType.None){
                    queue.add(stateMessage)
                    state.value = model.copy(queue = queue)
                }
            }
        }
    }

    fun handleEvent(action: OtherCreateHumanAction) {
        when (action) {
            is OtherCreateHumanAction.UpdateAvatar -> {
                state.value?.let {
                    state.value = it.copy(
                        avatar = action.avatar
                    )
                }
            }

            is OtherCreateHumanAction.UpdateAvatarUri -> {
                state.value?.let {
                    state.value = it.copy(
                        path = action.path
                    )
                }
            }

            is OtherCreateHumanAction.UpdateBirthday -> {
                // When the stored language is "fa", the birthday string is passed through
                // PersianDateUtils.convertJalaliDateString; in any other language it is stored as
                // given.
                state.value?.let {
                    state.value = it.copy(
                        birthday = if (SharedPrefsHelper().getLocalLanguage() == "fa")
                            PersianDateUtils.convertJalaliDateString(action.birthday)
                        else
                            action.birthday
                    )
                }
            }

            is OtherCreateHumanAction.UpdateFullName -> {
                state.value?.let {
                    state.value = it.copy(
                        fullName = action.fullName
                    )
                }
            }

            is OtherCreateHumanAction.UpdateGenderSlug -> {
                state.value?.let {
                    state.value = it.copy(
                        genderSlug = action.genderSlug
                    )
                }
            }

            is OtherCreateHumanAction.UpdateNationalId -> {
                state.value?.let {
                    state.value = it.copy(
                        nationalId = action.nationalId
                    )
                }
            }

            is OtherCreateHumanAction.RefreshAction -> {
                val model = state.value

                if (model != null) {
                    // Upload branch: for example, path "/x.jpg" with a null avatar uploads first.
                    // Once the url is stored the avatar is non-empty, so the repeated
                    // RefreshAction submits instead. A null path goes straight to submit without
                    // any image.
                    if (model.path != null && model.avatar.isNullOrEmpty()) {
                        val path = model.path
                        val model = state.value

                        if (model != null) {
                            if (path != null) {
                                val file = File(path)

                                // Wraps the file so the upload reports its progress to
                                // uploadListener.
                                val requestBody = ProgressRequestBody(
                                    file,
                                    "multipart/form-data".toMediaTypeOrNull(),
                                    0,
                                    1,
                                    uploadListener,
                                    null
                                )
                                // The file is sent in the multipart field "image" under its own
                                // file name.
                                val body =
                                    MultipartBody.Part.createFormData("image", file.name, requestBody)

                                media.execute(
                                    "profile",
                                    body,
                                ).onEach { dataState ->
                                    state.value = model.copy(isLoading = dataState.isLoading)

                                    dataState.data?.let {
                                        // If the upload returns data without a url, state is kept
                                        // as is and the recursive RefreshAction below is skipped.
                                        it.url?.let { url ->
                                            state.value = model.copy(avatar = url)
                                            // The state now holds a non-empty avatar, so this call
                                            // takes the submit branch, even though path is still
                                            // set.
                                            handleEvent(OtherCreateHumanAction.RefreshAction.instance)
                                        }
                                    }

                                    dataState.stateMessage?.let {
                                        enqueueMessage(it)
                                    }
                                }.launchIn(viewModelScope)
                            }
                        }

                    } else {
                        // Sends the form fields with type HUMAN. The avatar is the uploaded url,
                        // or whatever was already in state.
                        othersCreate.execute(
                            PatientTypes.HUMAN,
                            model.nationalId,
                            model.fullName,
                            model.avatar,
                            model.birthday,
                            model.genderSlug
                        ).onEach { dataState ->
                            state.value = model.copy(isLoading = dataState.isLoading)

                            dataState.data?.let {
                                // The created patient is stored in the state for the UI to
                                // observe.
                                state.value = model.copy(other = it)
                            }

                            dataState.stateMessage?.let {
                                enqueueMessage(it)
                            }
                        }.launchIn(viewModelScope)
                    }
                }
            }

            is OtherCreateHumanAction.RemoveMessageAction -> {
                val model = state.value

                if (model != null) {
                    try{
                        val queue = model.queue
                        // Queue.remove throws NoSuchElementException when the queue is empty. That
                        // case is caught and only logged, and the state is left unchanged.
                        queue.remove() // can throw exception if empty
                        state.value = model.copy(queue = queue)
                    }catch (e: Exception){
                        Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }
        }
    }
}
