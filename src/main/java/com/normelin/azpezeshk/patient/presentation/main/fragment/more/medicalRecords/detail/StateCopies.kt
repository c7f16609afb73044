package com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.detail

import app.medicalrecord.detail.MedicalAllState
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.MedicalTypes
import com.normelin.azpezeshk.patient.business.domain.models.AllMedical
import com.normelin.azpezeshk.patient.business.domain.models.GenericMedical

/**
 * Copies with named arguments for the screen states kept as Java classes, as their Kotlin callers
 * use them: each argument left out keeps the current value.
 */
fun MedicalAllState.copy(
    medicalType: MedicalTypes? = this.medicalType,
    allMedical: AllMedical? = this.allMedical,
    mainItems: List<GenericMedical>? = this.mainItems,
    secondaryItems: List<GenericMedical>? = this.secondaryItems,
    mainExtraItems: List<String>? = this.mainExtraItems,
    secondaryExtraItems: List<String>? = this.secondaryExtraItems,
    isEnabled: Boolean? = this.isEnabled
) = MedicalAllState(medicalType, allMedical, mainItems, secondaryItems, mainExtraItems, secondaryExtraItems, isEnabled)
