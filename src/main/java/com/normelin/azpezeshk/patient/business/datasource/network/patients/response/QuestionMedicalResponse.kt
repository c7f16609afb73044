/*
 * Holds medical-question data from a network response: question slugs, domain QuestionMedical
 * items and measurement strings.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.response

import com.normelin.azpezeshk.patient.business.domain.models.QuestionMedical

/**
 * Lists default to null but strings to "".
 */
data class QuestionMedicalResponse(
    val questionsSlug:List<String>? = null,
    val questions:List<QuestionMedical>? = null,
    val exercisePerWeekSlug:String? = "",
    val exercisePerWeekTitle:String? = "",
    val height:String? = "",
    val weight:String? = "",
    val emergencyContact:String? = "",
)
