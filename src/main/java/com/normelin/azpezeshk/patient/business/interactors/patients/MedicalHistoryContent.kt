/*
 * Fetches a patient's medical history as a cold flow that emits a loading state, then the response
 * mapped to a MedicalRecord, or, if the request or the mapping throws, the state built by
 * handleUseCaseException.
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

class MedicalHistoryContent(
    private val service: PatientService
) {
    /**
     * Nothing runs until the flow is collected, and each collection sends a new request for the
     * given slug.
     */
    fun execute(
        patientSlug: String,
    ): Flow<DataState<MedicalRecord>> = flow {

        emit(
            DataState.loading()
        )

        // If this call throws, the data emission is skipped and the exception goes to catch after
        // loading was already emitted.
        val response = service.getMedicalHistory(patientSlug)

        emit(
            DataState.data(
                null,
                response.asDomain()
            )
        )
    }.catch { e: Throwable ->
        emit(handleUseCaseException(e))
    }
}
