/*
 * Sends a patient's medication and general allergy selections to the server through PatientService
 * and reports the outcome as a flow of DataState values. Collecting the flow emits a loading state
 * first. It then emits a data state that holds the response's isSuccessful flag. Any exception
 * thrown while posting is turned into a DataState by handleUseCaseException and emitted, so the
 * collector does not see it thrown.
 */
package com.normelin.azpezeshk.patient.business.interactors.patients

import com.normelin.azpezeshk.patient.business.datasource.network.patients.PatientService
import com.normelin.azpezeshk.patient.business.datasource.network.patients.request.MedicalAllergyRequest
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MedicalAllergyUpdate(
    private val service: PatientService,
) {
    /**
     * Every argument defaults to null, and each value goes into the request exactly as given.
     * Nothing is posted until the flow is collected, and each new collection posts again.
     */
    fun execute(
        noItemsSelected: Boolean? = null,
        medicationAllergies: List<String>? = null,
        customMedicationAllergies: List<String>? = null,
        generalAllergies: List<String>? = null,
        customGeneralAllergies: List<String>? = null,
    ): Flow<DataState<Boolean>> = flow {
        emit(DataState.loading())
        // The arguments are positional, so their order must match the constructor of
        // MedicalAllergyRequest. Swapping two of the List<String> arguments would still compile
        // but would send the lists under the wrong fields.
        val body = MedicalAllergyRequest(
            noItemsSelected,
            medicationAllergies,
            customMedicationAllergies,
            generalAllergies,
            customGeneralAllergies
        )
        // An unsuccessful response is emitted as data false. Only a thrown exception reaches the
        // catch below.
        val successResponse = service.postMedicalAllergies(body).isSuccessful
        emit(DataState.data(null, data = successResponse))
    }.catch {
        emit(handleUseCaseException(it))
    }
}
