package com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords

import app.medicalrecords.MedicalRecordsState
import com.normelin.azpezeshk.patient.business.domain.models.AllMedical
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copies with named arguments for the screen states kept as Java classes, as their Kotlin callers
 * use them: each argument left out keeps the current value.
 */
fun MedicalRecordsState.copy(
    isLoading: Boolean = this.isLoading,
    allMedical: AllMedical? = this.allMedical,
    allergiesNoItemSelected: Boolean? = this.allergiesNoItemSelected,
    medicalHistoryNoItemSelected: Boolean? = this.medicalHistoryNoItemSelected,
    medicationInfoNoItemSelected: Boolean? = this.medicationInfoNoItemSelected,
    medicalProceduresNoItemSelected: Boolean? = this.medicalProceduresNoItemSelected,
    familyHistoryNoItemSelected: Boolean? = this.familyHistoryNoItemSelected,
    queue: Queue<com.normelin.azpezeshk.patient.business.domain.util.StateMessage>? = this.queue
) = MedicalRecordsState(isLoading, allMedical, allergiesNoItemSelected, medicalHistoryNoItemSelected, medicationInfoNoItemSelected, medicalProceduresNoItemSelected, familyHistoryNoItemSelected, queue)
