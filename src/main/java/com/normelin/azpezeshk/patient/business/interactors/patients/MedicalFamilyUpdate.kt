/*
 * Posts a patient's family-history selections through PatientService and reports success as a flow
 * of DataState<Boolean>. It follows the same order as the allergy update: loading first, then the
 * response's isSuccessful flag. Exceptions are converted by handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.patients

import com.normelin.azpezeshk.patient.business.datasource.network.patients.PatientService
import com.normelin.azpezeshk.patient.business.datasource.network.patients.request.MedicalFamilyRequest
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MedicalFamilyUpdate(
    private val service: PatientService,
) {
    fun execute(
        noItemsSelected: Boolean? = null,
        familyHistory: List<String>? = null,
        customFamilyHistory: List<String>? = null,
    ): Flow<DataState<Boolean>> = flow {
        emit(DataState.loading())
        // Named arguments tie each list to its field, so argument order cannot mix up the two
        // lists.
        val body = MedicalFamilyRequest(
            noItemsSelected = noItemsSelected,
            familyHistory = familyHistory,
            customFamilyHistory = customFamilyHistory,
        )
        // A response that is not successful is emitted as data false, not as an error state.
        val successResponse = service.postMedicalFamily(body).isSuccessful
        emit(DataState.data(null, data = successResponse))
    }.catch {
        emit(handleUseCaseException(it))
    }
}
