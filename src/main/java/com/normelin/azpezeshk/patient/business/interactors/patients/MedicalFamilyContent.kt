/*
 * Loads the family medical history of the patient named by patientSlug and converts the network
 * response into a MedicalRecord with asDomain. Collecting the flow emits a loading state and then
 * the record. Any exception thrown along the way becomes a DataState from handleUseCaseException.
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

class MedicalFamilyContent(
    private val service: PatientService,
) {
    fun execute(
        patientSlug: String,
    ): Flow<DataState<MedicalRecord>> = flow {
        emit(DataState.loading())
        // The asDomain mapping runs inside the flow builder, so a failure there also reaches the
        // catch.
        val content = service.getMedicalFamily(patientSlug).asDomain()
        emit(DataState.data(null, data = content))
    }.catch {
        emit(handleUseCaseException(it))
    }
}
