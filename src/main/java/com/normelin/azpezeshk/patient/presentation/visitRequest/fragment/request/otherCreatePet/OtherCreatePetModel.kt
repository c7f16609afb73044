/*
 * Holds the form state for creating a pet patient record and turns user actions into changes of
 * that state. Creating the model starts loading the list of pet types. Field actions each copy one
 * value into the state. Retry first uploads the chosen image when there is a local path but no
 * avatar URL, then calls itself again to send the create request. Each interactor returns a flow
 * of data states that is collected in viewModelScope, and any UI message is added to a queue in
 * the state until it is dismissed.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreatePet

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.draneno.OtherCreatePetAction
import app.draneno.OtherCreatePetState
import app.ui.ext.PersianDateUtils
import app.ui.ext.ProgressRequestBody
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.PatientTypes
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.general.PetTypeList
import com.normelin.azpezeshk.patient.business.interactors.media.UploadMedia
import com.normelin.azpezeshk.patient.business.interactors.patients.OthersCreate
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

class OtherCreatePetModel(

    private val petTypeList: PetTypeList,
    private val othersCreate: OthersCreate,
    private val media: UploadMedia,
) : ViewModel() {

    /**
     * Log tag built from the class's simple name; it is used only when dismissing a message finds
     * an empty queue.
     */
    private val TAG: String = OtherCreatePetModel::class.simpleName.toString()

    /**
     * Single source of truth for the screen; every action replaces it with a modified copy rather
     * than changing fields in place.
     */
    val state = MutableLiveData(
        OtherCreatePetState()
    )

    /**
     * Submit loads pet types rather than submitting the form, so the type list is requested as
     * soon as the model exists.
     */
    init {
        onAction(
            OtherCreatePetAction.Submit.instance
        )
    }

    /**
     * A message is queued only when an equal one is not already waiting and its UI component type
     * is something other than None, so None messages are dropped silently.
     */
    private fun handleMessage(message: StateMessage) {
        state.value?.let {
            if (!doesMessageAlreadyExistInQueue(
                    queue = it.queue,
                    stateMessage = message
                )
            ) {
                if (message.response.uiComponentType !is UIComponentType.None) {
                    // The queue is the same object held by the current state; it is changed in
                    // place and then put into a new state copy so LiveData emits a new value.
                    val queue = it.queue
                    queue.add(message)
                    state.value = it.copy(queue = queue)
                }
            }
        }
    }

    fun onAction(action: OtherCreatePetAction) {
        when (action) {
            is OtherCreatePetAction.Submit -> {
                // Nothing is loaded if the state value is null.
                state.value?.let { petState ->
                    petTypeList.execute().onEach { dataState ->
                        state.value = (state.value ?: petState).copy(isLoading = dataState.isLoading)
                        dataState.data?.let {
                            // The copy starts from the current state, so edits made while the
                            // list was loading are kept.
                            state.value = (state.value ?: petState).copy(petTypes = it)
                        }
                        dataState.stateMessage?.let { stateMessage ->
                            handleMessage(stateMessage)
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is OtherCreatePetAction.UpdateAvatar -> {
                state.value?.let { avatarState ->
                    state.value = avatarState.copy(avatar = action.avatar)
                }
            }

            is OtherCreatePetAction.UpdateFullName -> {
                state.value?.let { fullNameState ->
                    state.value = fullNameState.copy(fullName = action.fullName)
                }
            }

            is OtherCreatePetAction.UpdateGenderSlug -> {
                state.value?.let { genderSlugState ->
                    state.value = genderSlugState.copy(genderSlug = action.genderSlug)
                }
            }

            is OtherCreatePetAction.UpdateBirthday -> {
                state.value?.let { otherCreatePetState ->
                    // Persian-language users enter the date in a form that is converted first
                    val result = if (SharedPrefsHelper().getLocalLanguage() == "fa")
                        PersianDateUtils.convertJalaliDateString(action.birthday)
                    else
                        action.birthday
                    state.value = otherCreatePetState.copy(birthday = result)
                }
            }

            is OtherCreatePetAction.UpdatePetTypeSlug -> {
                state.value?.let { petTypeSlugState ->
                    state.value = petTypeSlugState.copy(petTypeSlug = action.petTypeSlug)
                }
            }

            is OtherCreatePetAction.UpdateAvatarUri -> {
                state.value?.let { avatarUriState ->
                    state.value = avatarUriState.copy(path = action.path)
                }
            }

            is OtherCreatePetAction.Retry -> {
                state.value?.let { stateValue ->
                    if (stateValue.path != null && stateValue.avatar.isEmpty()) {
                        // Reads the path again into a local so it can be used as non-null; if it
                        // is null at this point, the action ends here.
                        val path: String = stateValue.path ?: return
                        state.value?.let { uploadState ->
                            val image = File(path)
                            // progressListener is read when this body is built, so it must be set
                            // before Retry for upload progress to be reported.
                            val requestBody = ProgressRequestBody(
                                image,
                                "multipart/form-data".toMediaType(),
                                0, 1, progressListener, null
                            )
                            // Sends the file as a form part named "image", using the file's own
                            // name.
                            val imageBody = MultipartBody.Part.createFormData(
                                name = "image",
                                filename = image.name,
                                body = requestBody
                            )
                            // Uploads to the "profile" category; results are copied onto the
                            // snapshot taken when Retry began, not onto the latest state.
                            media.execute(
                                "profile",
                                imageBody
                            ).onEach { dataState ->
                                state.value =
                                    uploadState.copy(isLoading = dataState.isLoading)
                                dataState.data?.let { media ->
                                    media.url?.let { imageUrl ->
                                        state.value = uploadState.copy(avatar = imageUrl)
                                        // Re-enters Retry after the upload so the create step runs
                                        // next. This only happens when the upload returned a URL;
                                        // otherwise the state is left as it is.
                                        onAction(OtherCreatePetAction.Retry.instance)
                                    }
                                }
                                dataState.stateMessage?.let { stateMessage ->
                                    handleMessage(
                                        message = stateMessage
                                    )
                                }
                            }.launchIn(viewModelScope)
                        }

                    } else {

                        // Sends every form field from the snapshot, with the patient type fixed to
                        // PET.
                        othersCreate.execute(
                            patientTypes = PatientTypes.PET,
                            fullName = stateValue.fullName,
                            avatar = stateValue.avatar,
                            birthday = stateValue.birthday,
                            genderSlug = stateValue.genderSlug,
                            petTypeSlug = stateValue.petTypeSlug
                        ).onEach { dataState ->
                            state.value =
                                stateValue.copy(isLoading = dataState.isLoading)
                            // The created record is stored in the other field, starting from the
                            // same snapshot used for the request.
                            dataState.data?.let { other ->
                                state.value = stateValue.copy(other = other)
                            }
                            dataState.stateMessage?.let { stateMessage ->
                                handleMessage(
                                    message = stateMessage
                                )
                            }
                        }.launchIn(viewModelScope)
                    }
                }
            }

            is OtherCreatePetAction.MessageDismissed -> {
                // Removes the oldest queued message, normally after the UI has shown it.
                state.value?.let { messageState ->
                    try {
                        val queue = messageState.queue
                        queue.remove() // can throw exception if empty
                        state.value = messageState.copy(queue = queue)
                    } catch (e: Exception) {
                        // An empty queue is only logged, so a repeated dismiss leaves the state
                        // unchanged.
                        Log.d(TAG, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }
        }
    }

    /**
     * Set from outside; it is passed to every upload request built after it is assigned.
     */
    var progressListener: ProgressRequestBody.ProgressListener? = null
}
