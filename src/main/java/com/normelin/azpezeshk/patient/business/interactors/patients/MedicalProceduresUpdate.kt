/*
 * Posts the patient's procedure selections and streams the outcome: a loading state, then whether
 * the response was successful, or the state handleUseCaseException builds from a thrown exception.
 */
package com.normelin.azpezeshk.patient.business.interactors.patients

import com.normelin.azpezeshk.patient.business.datasource.network.patients.PatientService
import com.normelin.azpezeshk.patient.business.datasource.network.patients.request.MedicalProcedureRequest
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MedicalProceduresUpdate ( private val service: PatientService ) {

    /**
     * Every argument defaults to null and goes unchanged into the request, so a caller may pass
     * only the fields it has.
     */
    fun execute(
        noItemsSelected : Boolean? = null,
        medicalProcedure : List<String>? = null,
        customMedicalProcedure : List<String>? = null
    ) : Flow<DataState<Boolean>?> = flow {
        // Loading is emitted before the request is built, so collectors see it even when the post
        // then fails.
        emit(DataState.loading())

        val request = MedicalProcedureRequest(
            noItemsSelected = noItemsSelected,
            medicalProcedure = medicalProcedure,
            customMedicalProcedure = customMedicalProcedure
        )

        val response = service.postMedicalProcedures(request)

        emit(DataState.data(response = null, data = response.isSuccessful))

    }.catch { e ->
        emit(e.handleUseCaseException())
    }

}
