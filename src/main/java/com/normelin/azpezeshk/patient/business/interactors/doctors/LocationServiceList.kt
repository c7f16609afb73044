/*
 * Fetches one doctor's location services, looked up by slug, from the network. The flow emits a
 * loading state first, then the list mapped to domain models. Any exception is turned into a
 * single state by handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.doctors

import com.normelin.azpezeshk.patient.business.datasource.network.doctors.DoctorService
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.LocationService
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LocationServiceList(
    private val service: DoctorService,
) {

    fun execute(doctorSlug: String): Flow<DataState<List<LocationService>>> =
        flow {
            emit(DataState.loading())
            val networkResult = service.getLocationService(doctorSlug)
            // A null value in the response gives data of null, not an empty list.
            val data = networkResult.value?.asDomain()
            emit(DataState.data(null, data))
        }.catch { throwable ->
            emit(handleUseCaseException(throwable))
        }
}
