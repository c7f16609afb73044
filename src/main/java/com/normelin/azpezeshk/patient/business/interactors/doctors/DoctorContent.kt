/*
 * Fetches one doctor by slug and emits it as a cold flow of states: loading first, then the
 * network response mapped to the domain model. Any exception from the call or the mapping goes to
 * handleUseCaseException, and its result is emitted instead.
 */
package com.normelin.azpezeshk.patient.business.interactors.doctors

import com.normelin.azpezeshk.patient.business.datasource.network.doctors.DoctorService
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DoctorContent(private val service: DoctorService) {

    fun execute(doctorSlug: String): Flow<DataState<Doctor>> = flow {
        // Nothing runs until the flow is collected, and each collection emits loading again and
        // repeats the service call.
        emit(DataState.loading())
        val doctor = service.getDoctor(doctorSlug).asDomain()
        emit(DataState.data(data = doctor))
    }.catch { emit(handleUseCaseException(it)) }
}
