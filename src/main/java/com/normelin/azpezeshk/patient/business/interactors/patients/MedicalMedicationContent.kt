/*
 * Fetches a patient's medication record as a cold flow in the same shape as MedicalHistoryContent:
 * loading, then the response mapped to a MedicalRecord, or the handleUseCaseException state if the
 * call or mapping throws.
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

class MedicalMedicationContent(
    private val service: PatientService
) {
    /**
     * Loading is emitted before the request starts, so collectors see it even when the call fails.
     */
    fun execute(patientSlug: String): Flow<DataState<MedicalRecord>> = flow {

        emit(
            DataState.loading()
        )

        // The endpoint differs from the history use case, but asDomain maps this response to the
        // same MedicalRecord type.
        val response = service.getMedicalMedication(patientSlug)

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
