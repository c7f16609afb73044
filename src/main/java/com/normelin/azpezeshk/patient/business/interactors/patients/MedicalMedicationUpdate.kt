/*
 * Posts the patient's medication selections in one request and streams the outcome: a loading
 * state, then a data state holding whether the call succeeded, or whatever handleUseCaseException
 * builds from a thrown exception. Nothing runs until the flow is collected.
 */
package com.normelin.azpezeshk.patient.business.interactors.patients

import com.normelin.azpezeshk.patient.business.datasource.network.patients.PatientService
import com.normelin.azpezeshk.patient.business.datasource.network.patients.request.MedicalMedicationRequest
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MedicalMedicationUpdate( private val service: PatientService ) {

    fun execute(
        noItemsSelected : Boolean? = null,
        medicationInfo : List<String>? = null,
        customMedicationInfo : List<String>? = null
    ) : Flow<DataState<Boolean>?> = flow {

        emit(DataState.loading())

        val request = MedicalMedicationRequest(
            noItemsSelected,
            medicationInfo ,
            customMedicationInfo
        )

        // A response that is not successful does not throw here. It is reported below as data
        // false, so only thrown exceptions reach the catch.
        val response = service.postMedicalMedication( request )

        emit(
            DataState.data(
                response = null,
                data = response.isSuccessful
            )
        )
    }.catch { e ->
        emit(e.handleUseCaseException())
    }
}
