/*
 * Fetches one patient's allergy record as a cold flow. Collecting it emits loading, then calls the
 * service with the given slug, maps the reply to a domain medical record and emits it as data, or
 * emits the error state built from any thrown exception.
 */
package com.normelin.azpezeshk.patient.business.interactors.patients

import com.normelin.azpezeshk.patient.business.datasource.network.patients.PatientService
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.MedicalRecord
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MedicalAllergyContent(
    private val service: PatientService,
) {
    /**
     * Nothing runs until the flow is collected, and each new collection repeats the request.
     */
    fun execute(patientSlug: String): Flow<DataState<MedicalRecord>?> = flow {
        emit(DataState.loading())
        val response = service.getMedicalAllergies(patientSlug).asDomain()
        emit(DataState.data(response = null, data = response))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
