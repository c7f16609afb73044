/*
 * Fetches a patient's procedures record by slug and streams it. Loading comes first, then the
 * record mapped by asDomain, or the state handleUseCaseException builds if the call or the mapping
 * throws.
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

class MedicalProceduresContent ( private val service: PatientService ){

    fun execute(
        patientSlug : String
    ) : Flow<DataState<MedicalRecord>?> = flow {

        emit(DataState.loading())

        val response = service.getMedicalProcedures(
            patientSlug
        )

        // asDomain runs upstream of the catch below, so a mapping failure ends in the same error
        // state as a network failure.
        val medicalProceduresData = response.asDomain()

        emit(DataState.data(
            response = null,
            data = medicalProceduresData
        ))

    }.catch { e ->
        emit(e.handleUseCaseException())
    }
}
