/*
 * Sends a patient's rating of a doctor as a cold flow that emits loading first and then whether
 * the call succeeded. Any exception thrown inside the flow is turned into a failure state by the
 * catch.
 */
package com.normelin.azpezeshk.patient.business.interactors.doctors

import com.normelin.azpezeshk.patient.business.datasource.network.doctors.DoctorService
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.request.RateRequest
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RateDoctor(
    private val service: DoctorService
) {

    fun execute(doctorSlug: String, patientSlug: String, rate: Int, comment: String? = null): Flow<DataState<Boolean>> = flow {
        emit(DataState.loading())

        val request = RateRequest(
            doctor = doctorSlug,
            patient = patientSlug,
            rate = rate,
            comment = comment
        )

        val response = service.rateDoctor(request)

        // Success means an HTTP 200 only, so any other code, including other 2xx codes, yields
        // false rather than an error.
        emit(DataState.data(data = response.code() == 200))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
