/*
 * Loads the prescription for one visit number as a cold flow, mapping the whole service response
 * with asDomain and emitting it as DataState data; exceptions become the emission from
 * handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.eclinic

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.EclinicService
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Prescription
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PrescriptionContent(
    private val service: EclinicService
) {

    fun execute(
        visitSlug: Int
    ): Flow<DataState<Prescription>> = flow {
        // Nothing runs until the flow is collected, and each collection calls the service again.
        val response = service.getPrescription(visitSlug = visitSlug).asDomain()
        emit(DataState.data(response = null, data = response))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
