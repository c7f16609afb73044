/*
 * Fetches the medical questions for one patient slug through PatientService, maps the reply to
 * QuestionMedical with asDomain and offers it as a cold Flow of DataState that does nothing until
 * collected.
 */
package com.normelin.azpezeshk.patient.business.interactors.patients

import com.normelin.azpezeshk.patient.business.datasource.network.patients.PatientService
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.QuestionMedical
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MedicalQuestionsContent(
    private val service: PatientService
) {
    fun execute(
        patientSlug:String
    ):Flow<DataState<QuestionMedical>> = flow {
        // No loading state is emitted first, so a collector sees a single data or error value.
        val response = service.getMedicalQuestions(patientSlug)
        val responseDomain = response.asDomain()
        emit(DataState.data(data = responseDomain))
    }.catch {
        // Exceptions from the service call or the mapping are emitted as the state built by
        // handleUseCaseException.
        emit(handleUseCaseException(it))
    }
}
