/*
 * Reports a profile fetch as a cold flow: a loading state first, then the service's profile mapped
 * to the domain model, or, if fetching or mapping throws, the state handleUseCaseException builds
 * from the exception.
 */
package com.normelin.azpezeshk.patient.business.interactors.patients

import com.normelin.azpezeshk.patient.business.datasource.cache.patients.ProfileDao
import com.normelin.azpezeshk.patient.business.datasource.network.patients.PatientService
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Profile
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ProfileView(
    private val service: PatientService,
    private val cache: ProfileDao
) {
    fun execute(): Flow<DataState<Profile>> = flow {
        // loading
        emit(DataState.loading())

        // Runs only when the flow is collected, once per collection; if it throws, the data
        // emission below is skipped and catch emits instead.
        val response = service.getProfile()

        val data = response.asDomain()

        emit(DataState.data(null, data = data))
    }.catch {
        // ToDo: check for errors using response code and handle accordingly
        emit(
            handleUseCaseException(it)
        )
    }
}
