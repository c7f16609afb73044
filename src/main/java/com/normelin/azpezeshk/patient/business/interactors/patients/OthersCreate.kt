/*
 * Creates a new "other" patient record: execute packs its arguments into an OtherRequest, posts it
 * through PatientService and emits the mapped Other inside a DataState, after a loading state. The
 * work runs as a cold Flow, so each collection sends the request again, and any exception is
 * emitted as the state from handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.patients

import com.normelin.azpezeshk.patient.business.datasource.network.patients.PatientService
import com.normelin.azpezeshk.patient.business.datasource.network.patients.request.OtherRequest
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.PatientTypes
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Other
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class OthersCreate(
    val service: PatientService
) {
    /**
     * Only patientTypes and fullName are required; the other fields default to null and go into
     * the request as null.
     */
    fun execute(
        patientTypes: PatientTypes,
        nationalId: String? = null,
        fullName: String,
        avatar: String? = null,
        birthday: String? = null,
        genderSlug: String? = null,
        petTypeSlug: String? = null
    ): Flow<DataState<Other>> = flow {
        emit(DataState.loading())
        val response = service.postOthers(
            OtherRequest(
                patientTypes = patientTypes,
                nationalId = nationalId,
                fullName = fullName,
                avatar = avatar,
                birthday = birthday,
                genderSlug = genderSlug,
                petTypeSlug = petTypeSlug
            )
        )
        // response is set to null on purpose, so the state carries only the mapped domain object.
        val dataState =
            DataState.data<Other>(
                response = null,
                data = response.asDomain()
            )
        emit(dataState)
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
