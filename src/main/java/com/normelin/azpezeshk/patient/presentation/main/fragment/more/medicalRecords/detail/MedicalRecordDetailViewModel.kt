/*
 * Drives a medical-record detail screen in two halves: loading one record section into
 * detailState, and saving the user's edits for that section, with progress tracked in updateState.
 * At construction, saved navigation arguments choose a section type and an AllMedical record, and
 * the matching load events are dispatched. Each load flow fills the main or secondary item lists
 * as it emits. The screen then pushes edits into updateState through the Update events and sends
 * InitializeEvent, which reads those edits and launches the save interactor for the current type.
 * Messages from every load and save flow go into the single queue in updateState, and ResetEvent
 * removes them one head at a time.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.detail

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.medicalrecord.detail.MedicalAllEvent
import app.medicalrecord.detail.MedicalAllState
import app.medicalrecord.detail.MedicalUpdateState

import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.MedicalTypes
import com.normelin.azpezeshk.patient.business.domain.models.AllMedical
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.general.MedicalAllergyGeneral
import com.normelin.azpezeshk.patient.business.interactors.general.MedicalFamilyGeneral
import com.normelin.azpezeshk.patient.business.interactors.general.MedicalHistoryGeneral
import com.normelin.azpezeshk.patient.business.interactors.general.MedicalMedicationAllergyGeneral
import com.normelin.azpezeshk.patient.business.interactors.general.MedicalMedicationGeneral
import com.normelin.azpezeshk.patient.business.interactors.general.MedicalProceduresGeneral
import com.normelin.azpezeshk.patient.business.interactors.patients.MedicalAllergyUpdate
import com.normelin.azpezeshk.patient.business.interactors.patients.MedicalFamilyUpdate
import com.normelin.azpezeshk.patient.business.interactors.patients.MedicalHistoryUpdate
import com.normelin.azpezeshk.patient.business.interactors.patients.MedicalMedicationUpdate
import com.normelin.azpezeshk.patient.business.interactors.patients.MedicalProceduresUpdate

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The two LiveData states are written by separate paths. Only init and the load branches write
 * detailState. Only the Update events, the save flows, addMessageToQueue and ResetEvent write
 * updateState. So an edit made on screen reaches the save call only if it was first pushed through
 * an Update event.
 */
class MedicalRecordDetailViewModel
/**
 * Each General interactor takes an item list from the record and returns a flow of data states for
 * one section. Each Update interactor saves one section, and allergies use one update for both of
 * their lists.
 */
constructor(
    private val medicalMedicationAllergyGeneral: MedicalMedicationAllergyGeneral,
    private val medicalAllergyGeneral: MedicalAllergyGeneral,
    private val medicalFamilyGeneral: MedicalFamilyGeneral,
    private val medicalHistoryGeneral: MedicalHistoryGeneral,
    private val medicalMedicationGeneral: MedicalMedicationGeneral,
    private val medicalProceduresGeneral: MedicalProceduresGeneral,
    private val medicalAllergyUpdate: MedicalAllergyUpdate,
    private val medicalFamilyUpdate: MedicalFamilyUpdate,
    private val medicalHistoryUpdate: MedicalHistoryUpdate,
    private val medicalMedicationUpdate: MedicalMedicationUpdate,
    private val medicalProceduresUpdate: MedicalProceduresUpdate,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    // simpleName is nullable, and toString turns a missing name into the text "null" instead of
    // failing.
    private val tag = MedicalRecordDetailViewModel::class.simpleName.toString()

    // Starts from MedicalUpdateState defaults, and those defaults are what InitializeEvent sends
    // for any field that no Update event has set.
    val updateState = MutableLiveData(MedicalUpdateState())
    // Holds a value from construction, so the null-guarded let blocks below run unless something
    // later assigns null.
    val detailState = MutableLiveData(MedicalAllState())

    // The order of the two lookups matters. The type must be stored first, because the record
    // block reads medicalType from the state it fetches to decide which loads to start.
    init {
        // If the medicalType argument is missing, medicalType keeps whatever MedicalAllState gives
        // it by default.
        savedStateHandle.get<MedicalTypes>("medicalType")?.let { type ->
            detailState.value?.let {  state ->
                detailState.value = state.copy(
                    medicalType = type
                )
            }
        }
        // Here state is the value after the type was written, because setting LiveData.value takes
        // effect at once. The copy with allMedical replaces it, but state still carries the type
        // used by the when below.
        savedStateHandle.get<AllMedical>("allMedical")?.let { allMedical ->
            detailState.value?.let {  state ->
                detailState.value = state.copy(
                    allMedical = allMedical
                )
                // For example, ALLERGIES starts two flows: one fills the main lists from
                // medicationAllergies and the other fills the secondary lists from
                // generalAllergies. Each other listed type starts one flow that fills the main
                // lists. A null or unlisted type loads nothing.
                when (state.medicalType) {
                    MedicalTypes.ALLERGIES -> {
                        onEvent(MedicalAllEvent.GetMedicalAllergyGeneral(allMedical.generalAllergies))
                        onEvent(MedicalAllEvent.GetMedicalMedicationAllergyGeneral(allMedical.medicationAllergies))
                    }
                    MedicalTypes.MEDICATION -> {
                        onEvent(MedicalAllEvent.GetMedicalMedicationGeneral(allMedical.medicationInfo))
                    }
                    MedicalTypes.FAMILY_HISTORY -> {
                        onEvent(MedicalAllEvent.GetMedicalFamilyGeneral(allMedical.familyHistory))
                    }
                    MedicalTypes.OWN_HISTORY -> {
                        onEvent(MedicalAllEvent.GetMedicalHistoryGeneral(allMedical.medicalHistory))
                    }
                    MedicalTypes.PROCEDURE -> {
                        onEvent(MedicalAllEvent.GetMedicalProceduresGeneral(allMedical.medicalProcedure))
                    }
                    else -> {}
                }
            }
        }
    }


    // Every message lands in updateState's queue, including messages from the load flows, which
    // otherwise write only detailState.
    fun addMessageToQueue(message: StateMessage){
        updateState.value?.let {  state ->
            val queue = state.messageQueue
            val doesMessageAlreadyExist = message.doesMessageAlreadyExistInQueue(queue)
            // A message is skipped if doesMessageAlreadyExistInQueue reports it present, or if its
            // response has UIComponentType.None.
            if(!doesMessageAlreadyExist && message.response.uiComponentType !is UIComponentType.None){
                // The queue is changed in place, so any earlier copy of the state that shares this
                // queue object also sees the new message.
                queue.add(message)
                // Assigning a copy is what notifies observers; adding to the queue alone does not.
                updateState.value = state.copy(
                    messageQueue = queue
                )
            }
        }
    }

    // The load and save branches launch flows in viewModelScope, which runs on the main
    // dispatcher, so setting LiveData.value inside them is allowed. These flows keep running after
    // onEvent returns, so several can write the same state in turn.
    fun onEvent(event: MedicalAllEvent) {
        when (event) {
            is MedicalAllEvent.GetMedicalMedicationAllergyGeneral -> {
                // Every emission builds on the latest detailState, so a field written by another
                // running flow is kept.
                detailState.value?.let { state ->
                    medicalMedicationAllergyGeneral.execute(event.items)
                        .onEach { dataState ->
                            dataState.data?.let { data ->

                                val customItems =
                                    detailState.value?.allMedical?.allergiesNoItemSelected
                                // Both values are read from the record stored by init at each
                                // emission, not when the event was sent. They are null if no
                                // record was stored.
                                val customExtraItems =
                                    detailState.value?.allMedical?.customMedicationAllergies
                                // Falls back to the captured state only when detailState has been
                                // set to null. isEnabled is taken from allergiesNoItemSelected.
                                detailState.value = (detailState.value ?: state).copy(
                                    mainItems = data,
                                    isEnabled = customItems,
                                    mainExtraItems = customExtraItems
                                )
                            }
                            // The message is checked separately from data, so one emission can
                            // both update the lists and queue a message.
                            dataState.stateMessage?.let { stateMessage ->
                                addMessageToQueue(stateMessage)

                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
            is MedicalAllEvent.GetMedicalAllergyGeneral -> {
                // Writes only the secondary fields, which the main-field loads never touch, so it
                // can run alongside the medication allergy load started with it.
                detailState.value?.let { state ->
                    medicalAllergyGeneral.execute(event.items)
                        .onEach { dataState ->
                            dataState.data?.let { data ->
                                val customExtraItems =
                                    detailState.value?.allMedical?.customGeneralAllergies
                                // secondaryExtraItems comes from customGeneralAllergies of the
                                // stored record, read at each emission.
                                detailState.value = (detailState.value ?: state).copy(
                                    secondaryItems = data,
                                    secondaryExtraItems = customExtraItems
                                )
                            }
                            dataState.stateMessage?.let { stateMessage ->
                                addMessageToQueue(stateMessage)
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
            is MedicalAllEvent.GetMedicalFamilyGeneral -> {
                // Init starts at most one of the family, own history, medication and procedure
                // loads, so each of these runs without a companion flow.
                detailState.value?.let { state ->
                    medicalFamilyGeneral.execute(event.items)
                        .onEach { dataState ->
                            dataState.data?.let { data ->

                                val customItems =
                                    detailState.value?.allMedical?.familyHistoryNoItemSelected
                                val customExtraItems =
                                    detailState.value?.allMedical?.customFamilyHistory
                                // Copies state as it was when the event was handled, whereas the
                                // two allergy loads copy the latest value. isEnabled comes from
                                // familyHistoryNoItemSelected and the extras from
                                // customFamilyHistory.
                                detailState.value = state.copy(
                                    mainItems = data,
                                    isEnabled = customItems,
                                    mainExtraItems = customExtraItems
                                )
                            }
                            dataState.stateMessage?.let { stateMessage ->
                                addMessageToQueue(stateMessage)
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
            is MedicalAllEvent.GetMedicalHistoryGeneral -> {
                detailState.value?.let { state ->
                    medicalHistoryGeneral.execute(event.items)
                        .onEach { dataState ->
                            dataState.data?.let { data ->
                                val customItems =
                                    detailState.value?.allMedical?.medicalHistoryNoItemSelected
                                val customExtraItems =
                                    detailState.value?.allMedical?.customMedicalHistory
                                // Same pattern as the family load, with isEnabled from
                                // medicalHistoryNoItemSelected and the extras from
                                // customMedicalHistory.
                                detailState.value = state.copy(
                                    mainItems = data,
                                    isEnabled = customItems,
                                    mainExtraItems = customExtraItems
                                )
                            }
                            dataState.stateMessage?.let { stateMessage ->
                                addMessageToQueue(stateMessage)
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
            is MedicalAllEvent.GetMedicalMedicationGeneral -> {
                detailState.value?.let { state ->
                    medicalMedicationGeneral.execute(event.items)
                        .onEach { dataState ->
                            dataState.data?.let { data ->
                                val customItems =
                                    detailState.value?.allMedical?.medicationInfoNoItemSelected
                                val customExtraItems =
                                    detailState.value?.allMedical?.customMedicationInfo
                                // Same pattern, with isEnabled from medicationInfoNoItemSelected
                                // and the extras from customMedicationInfo.
                                detailState.value = state.copy(
                                    mainItems = data,
                                    isEnabled = customItems,
                                    mainExtraItems = customExtraItems
                                )
                            }
                            dataState.stateMessage?.let { stateMessage ->
                                addMessageToQueue(stateMessage)
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
            is MedicalAllEvent.GetMedicalProceduresGeneral -> {
                detailState.value?.let { state ->
                    medicalProceduresGeneral.execute(event.items)
                        .onEach { dataState ->
                            dataState.data?.let { data ->
                                val customItems =
                                    detailState.value?.allMedical?.medicalProceduresNoItemSelected
                                val customExtraItems =
                                    detailState.value?.allMedical?.customMedicalProcedure
                                // Same pattern, with isEnabled from
                                // medicalProceduresNoItemSelected and the extras from
                                // customMedicalProcedure.
                                detailState.value = state.copy(
                                    mainItems = data,
                                    isEnabled = customItems,
                                    mainExtraItems = customExtraItems
                                )
                            }
                            dataState.stateMessage?.let { stateMessage ->
                                addMessageToQueue(stateMessage)
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
            is MedicalAllEvent.InitializeEvent -> {
                // The edits come from updateState and the section type from detailState. The
                // Update events must therefore run before this one, or the defaults are sent.
                updateState.value?.let { state ->
                    when (detailState.value?.medicalType) {
                        // With no section type there is nothing to save, so isSuccess is set at
                        // once without calling any interactor.
                        null -> updateState.value = state.copy(
                            isSuccess = true
                        )
                        // The five arguments are passed by position: noItemSelected, mainItems,
                        // mainExtraItems, secondaryItems and secondaryExtraItems. The main lists
                        // here correspond to the medication allergy load and the secondary lists
                        // to the general allergy load.
                        MedicalTypes.ALLERGIES -> {
                            val noItemSelected = state.noItemSelected
                            val allergiesNoItemSelected = state.mainItems
                            val customMedicationAllergies = state.mainExtraItems
                            val customGeneralAllergies = state.secondaryItems
                            val customGeneralExtraAllergies = state.secondaryExtraItems
                            // This lambda parameter shadows the property, which is why the
                            // assignments below use the qualified this@ form. It is a snapshot
                            // taken before execute, and every emission writes a copy of it.
                            updateState.value?.let { updateState ->
                                medicalAllergyUpdate.execute(
                                    noItemSelected,
                                    allergiesNoItemSelected,
                                    customMedicationAllergies,
                                    customGeneralAllergies,
                                    customGeneralExtraAllergies
                                ).onEach { dataState ->
                                    this@MedicalRecordDetailViewModel.updateState.value =
                                        updateState.copy(
                                            isLoading = dataState.isLoading
                                        )
                                    // This copy starts from the same snapshot, so it sets
                                    // isSuccess but puts back the snapshot's isLoading. For
                                    // example, with a snapshot isLoading of false, an emission
                                    // carrying isLoading true and data first sets isLoading true,
                                    // then ends with isSuccess true and isLoading false.
                                    dataState.data?.let { data ->
                                        this@MedicalRecordDetailViewModel.updateState.value =
                                            updateState.copy(
                                                isSuccess = true
                                            )
                                    }
                                    // Data class copies are shallow, so the snapshot copies above
                                    // share the queue object and keep messages added here.
                                    dataState.stateMessage?.let { stateMessage ->
                                        addMessageToQueue(stateMessage)
                                    }
                                }
                                    .launchIn(viewModelScope)
                            }
                        }
                        // The medication, own history, family history and procedure saves pass
                        // three arguments: noItemSelected, mainItems and mainExtraItems. The
                        // secondary fields are not sent.
                        MedicalTypes.MEDICATION -> {
                            val noItemSelected = state.noItemSelected
                            val medicationInfoNoItemSelected = state.mainItems
                            val customMedicationInfo = state.mainExtraItems
                            updateState.value?.let { updateState ->
                                medicalMedicationUpdate.execute(
                                    noItemSelected,
                                    medicationInfoNoItemSelected,
                                    customMedicationInfo
                                ).onEach { dataState ->
                                    this@MedicalRecordDetailViewModel.updateState.value =
                                        updateState.copy(
                                            isLoading = dataState?.isLoading ?: false
                                        )
                                    // dataState is handled as nullable in this branch, so a null
                                    // emission sets isLoading to false and changes nothing else.
                                    dataState?.data?.let { data ->
                                        this@MedicalRecordDetailViewModel.updateState.value =
                                            updateState.copy(
                                                isSuccess = true
                                            )
                                    }
                                    dataState?.stateMessage?.let { stateMessage ->
                                        addMessageToQueue(stateMessage)
                                    }
                                }
                                    .launchIn(viewModelScope)
                            }
                        }
                        // Same steps as the medication save, but through medicalHistoryUpdate.
                        MedicalTypes.OWN_HISTORY -> {
                            val noItemSelected = state.noItemSelected
                            val medicalHistoryNoItemSelected = state.mainItems
                            val customMedicalHistory = state.mainExtraItems
                            updateState.value?.let { updateState ->
                                medicalHistoryUpdate.execute(
                                    noItemSelected,
                                    medicalHistoryNoItemSelected,
                                    customMedicalHistory
                                ).onEach { dataState ->
                                    this@MedicalRecordDetailViewModel.updateState.value =
                                        updateState.copy(
                                            isLoading = dataState.isLoading
                                        )
                                    dataState.data?.let { data ->
                                        this@MedicalRecordDetailViewModel.updateState.value =
                                            updateState.copy(
                                                isSuccess = true
                                            )
                                    }
                                    dataState.stateMessage?.let { stateMessage ->
                                        addMessageToQueue(stateMessage)
                                    }
                                }
                                    .launchIn(viewModelScope)
                            }
                        }
                        // Same steps through medicalFamilyUpdate, with the same snapshot copies
                        // for isLoading and isSuccess.
                        MedicalTypes.FAMILY_HISTORY -> {
                            val noItemSelected = state.noItemSelected
                            val familyHistoryNoItemSelected = state.mainItems
                            val customFamilyHistory = state.mainExtraItems
                            updateState.value?.let { updateState ->
                                medicalFamilyUpdate.execute(
                                    noItemSelected,
                                    familyHistoryNoItemSelected,
                                    customFamilyHistory
                                ).onEach { dataState ->
                                    this@MedicalRecordDetailViewModel.updateState.value =
                                        updateState.copy(
                                            isLoading = dataState.isLoading
                                        )
                                    dataState.data?.let { data ->
                                        this@MedicalRecordDetailViewModel.updateState.value =
                                            updateState.copy(
                                                isSuccess = true
                                            )
                                    }
                                    dataState.stateMessage?.let { stateMessage ->
                                        addMessageToQueue(stateMessage)
                                    }
                                }
                                    .launchIn(viewModelScope)
                            }
                        }
                        // Same steps through medicalProceduresUpdate, with dataState handled as
                        // nullable like the medication save.
                        MedicalTypes.PROCEDURE -> {
                            val noItemSelected = state.noItemSelected
                            val medicalProceduresNoItemSelected = state.mainItems
                            val customMedicalProcedure = state.mainExtraItems
                            updateState.value?.let { updateState ->
                                medicalProceduresUpdate.execute(
                                    noItemSelected,
                                    medicalProceduresNoItemSelected,
                                    customMedicalProcedure
                                ).onEach { dataState ->
                                    this@MedicalRecordDetailViewModel.updateState.value =
                                        updateState.copy(
                                            isLoading = dataState?.isLoading ?: false
                                        )
                                    dataState?.data?.let { data ->
                                        this@MedicalRecordDetailViewModel.updateState.value =
                                            updateState.copy(
                                                isSuccess = true
                                            )
                                    }
                                    dataState?.stateMessage?.let { stateMessage ->
                                        addMessageToQueue(stateMessage)
                                    }
                                }
                                    .launchIn(viewModelScope)
                            }
                        }
                        else -> {}
                    }
                }
            }
            is MedicalAllEvent.UpdateNoItemSelected -> {
                // Stores the value that InitializeEvent sends as noItemSelected. detailState is
                // not changed.
                updateState.value?.let { state ->
                    updateState.value = state.copy(
                        noItemSelected = event.noItemSelected
                    )
                }
            }
            is MedicalAllEvent.UpdateMainItems -> {
                // Replaces mainItems wholesale, so the list passed in is exactly the one sent on
                // save.
                updateState.value?.let { state ->
                    updateState.value = state.copy(
                        mainItems = event.items
                    )
                }
            }
            is MedicalAllEvent.UpdateMainExtraItems -> {
                // Replaces mainExtraItems, which every save type sends as its third argument.
                updateState.value?.let { state ->
                    updateState.value = state.copy(
                        mainExtraItems = event.items
                    )
                }
            }
            is MedicalAllEvent.UpdateSecondaryItems -> {
                // The secondary fields are read only by the ALLERGIES save, so for other types
                // they are stored but never sent.
                updateState.value?.let { state ->
                    updateState.value = state.copy(
                        secondaryItems = event.items
                    )
                }
            }
            is MedicalAllEvent.UpdateSecondaryExtraItems -> {
                // Replaces secondaryExtraItems, sent as the fifth allergy argument.
                updateState.value?.let { state ->
                    updateState.value = state.copy(
                        secondaryExtraItems = event.items
                    )
                }
            }
            is MedicalAllEvent.ResetEvent -> {
                // Drops the head message, so the next queued message becomes the one the screen
                // shows.
                updateState.value?.let { state ->
                    try {
                        // The queue is taken from the current state and changed in place before
                        // the copy is assigned.
                        val queue = state.messageQueue
                        queue.remove() // can throw exception if empty
                        // The copy is assigned so that observers hear about the removal.
                        updateState.value = state.copy(messageQueue = queue)
                    } catch (e: Exception) {
                        // An empty queue only logs at debug level and leaves updateState
                        // untouched, so extra ResetEvents change nothing.
                        Log.d(tag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }
        }
    }
}
