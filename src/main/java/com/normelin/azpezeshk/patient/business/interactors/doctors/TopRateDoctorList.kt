/*
 * Wraps one request for top-rated doctors in a cold Flow that emits loading, then the mapped list,
 * or one error state from handleUseCaseException; each collection calls the service again.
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

class TopRateDoctorList(
    private val service: DoctorService
) {

    fun execute(): Flow<DataState<List<Doctor>>> = flow {
        emit(DataState.loading())
        val response = service.getTopRateDoctors()
        // A null value makes the !! throw, so the catch below emits the error state instead of
        // data.
        val doctors = response.value!!.asDomain()
        emit(DataState.data(null, doctors))
    }.catch {
        emit(it.handleUseCaseException())
    }

}
