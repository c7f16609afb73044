/*
 * Fetches every medication record over the network and delivers it as a cold flow. Each collection
 * makes the call, maps the reply to the domain model and emits it as a data state; any exception
 * becomes an emitted state instead.
 */
package com.normelin.azpezeshk.patient.business.interactors.patients

import com.normelin.azpezeshk.patient.business.datasource.network.patients.PatientService
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.AllMedical
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AllMedicationContent(
    private val service: PatientService,
) {
    /**
     * No loading state comes first, so collectors see only the data state or the error state that
     * the catch emits.
     */
    fun execute(time: String?=null): Flow<DataState<AllMedical>?> = flow {
        val response= service.getAllMedication(time).asDomain()
        emit(DataState.data(response = null, data = response))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
