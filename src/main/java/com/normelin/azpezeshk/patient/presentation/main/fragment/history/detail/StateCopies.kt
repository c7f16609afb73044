/*
 * Builds new state objects for the visit detail screen and its tabs. Each copy reads the
 * receiver's fields as defaults and passes them to that class's constructor by position. Arguments
 * must keep the constructor's order: consumptionInstructions and consumptions share a type, so
 * swapping them would compile without error.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.history.detail

import app.historydetail.HistoryDetailState
import app.historydetail.MedicineState
import app.historydetail.PrescriptionState
import app.historydetail.ProfileState
import app.historydetail.VisitState
import com.normelin.azpezeshk.patient.business.domain.models.AllMedical
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.domain.models.GenericMedical
import com.normelin.azpezeshk.patient.business.domain.models.History
import com.normelin.azpezeshk.patient.business.domain.models.Medicine
import com.normelin.azpezeshk.patient.business.domain.models.Prescription
import com.normelin.azpezeshk.patient.business.domain.models.UnRead
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copies with named arguments for the screen states kept as Java classes, as their Kotlin callers
 * use them: each argument left out keeps the current value.
 */
fun HistoryDetailState.copy(
    isLoading: Boolean = this.isLoading,
    history: History? = this.history,
    prescription: Prescription? = this.prescription,
    consumptionInstructions: List<GenericMedical>? = this.consumptionInstructions,
    consumptions: List<GenericMedical>? = this.consumptions,
    unRead: UnRead? = this.unRead,
    queue: Queue<StateMessage>? = this.queue
) = HistoryDetailState(isLoading, history, prescription, consumptionInstructions, consumptions, unRead, queue)

/**
 * Passing null on purpose clears a field, while leaving it out keeps it; for example,
 * copy(medicineTab = null) keeps medicines and empties the tab.
 */
fun MedicineState.copy(
    medicines: List<Medicine>? = this.medicines,
    medicineTab: List<GenericContent>? = this.medicineTab
) = MedicineState(medicines, medicineTab)

/**
 * copy(prescription = p) keeps the current prescriptionTab, so the tab list is not rebuilt for the
 * new prescription.
 */
fun PrescriptionState.copy(
    prescription: Prescription? = this.prescription,
    prescriptionTab: List<GenericContent>? = this.prescriptionTab
) = PrescriptionState(prescription, prescriptionTab)

/**
 * The profile tab keeps its allMedical when only profileTab is given.
 */
fun ProfileState.copy(
    allMedical: AllMedical? = this.allMedical,
    profileTab: List<GenericContent>? = this.profileTab
) = ProfileState(allMedical, profileTab)

/**
 * Both fields default to the receiver's, so copy() with no arguments gives an equal new state.
 */
fun VisitState.copy(
    visitContent: VisitContent? = this.visitContent,
    visitTab: List<GenericContent>? = this.visitTab
) = VisitState(visitContent, visitTab)
