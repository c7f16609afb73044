/*
 * Sends a patient's medical history selections and reports whether the server accepted them, as a
 * cold flow of a loading state followed by a Boolean result; any thrown exception becomes the
 * state from handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.patients

import com.normelin.azpezeshk.patient.business.datasource.network.patients.PatientService
import com.normelin.azpezeshk.patient.business.datasource.network.patients.request.MedicalHistoryRequest
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MedicalHistoryUpdate(
    private val service: PatientService
) {
    /**
     * All three arguments default to null and go into MedicalHistoryRequest unchanged, in this
     * order.
     */
    fun execute(
        noItemsSelected: Boolean? = null,
        medicalHistory: List<String>? = null,
        customMedicalHistory: List<String>? = null
    ): Flow<DataState<Boolean>> = flow {
        emit(DataState.loading())
        
        val request = MedicalHistoryRequest(
            noItemsSelected,
            medicalHistory,
            customMedicalHistory
        )
        
        // A non-success response emits data false rather than an error; only a thrown exception
        // reaches catch.
        val response = service.postMedicalHistory(request).isSuccessful
        emit(DataState.data(null, response))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
