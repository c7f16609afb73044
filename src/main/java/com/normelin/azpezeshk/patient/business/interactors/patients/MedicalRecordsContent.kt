/*
 * Loads a patient's medical records by slug as a cold Flow: it emits a loading state, then calls
 * PatientService, maps the reply to MedicalRecords and emits that as data.
 */
package com.normelin.azpezeshk.patient.business.interactors.patients

import com.normelin.azpezeshk.patient.business.datasource.network.patients.PatientService
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.MedicalRecords
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MedicalRecordsContent(private val service: PatientService) {
    fun execute(
        patientSlug: String
    ):Flow<DataState<MedicalRecords>> = flow {
        emit(DataState.loading())
        val response = service.getMedicalRecords(patientSlug)
        val responseDomain = response.asDomain()
        emit(DataState.data(data = responseDomain))
    }.catch {
        // A failure in the service call or in asDomain takes the place of the data emission, so
        // collectors see loading followed by either data or the handled error.
        emit(handleUseCaseException(it))
    }
}
