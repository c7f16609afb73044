/*
 * Loads one doctor's about-me data by slug through DoctorService and delivers it as a cold Flow of
 * DataState: first a loading state, then the mapped AboutMe, or else whatever
 * handleUseCaseException builds from a thrown error.
 */
package com.normelin.azpezeshk.patient.business.interactors.doctors

import com.normelin.azpezeshk.patient.business.datasource.network.doctors.DoctorService
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.AboutMe
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AboutMeContent(
    private val service: DoctorService
) {

    fun execute(doctorSlug: String): Flow<DataState<AboutMe>> = flow {
        emit(DataState.loading())

        // If the call or asDomain throws, no data state is emitted and the catch below emits in
        // its place.
        val aboutMe: AboutMe = service.getAboutMe(doctorSlug).asDomain()

        emit(DataState.data(data = aboutMe))

    }.catch { throwable ->
        emit(handleUseCaseException(throwable))
    }
}
