/*
 * Submits a visit request for the visit given by the slug, with the illness text and optional
 * extra details. It then logs an analytics event and emits the mapped visit. States go loading,
 * then data, or the error state from handleUseCaseException if the call, mapping or logging
 * throws.
 */
package com.normelin.azpezeshk.patient.business.interactors.eclinic

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.EclinicService
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.request.VisitRequest
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Other
import com.normelin.azpezeshk.patient.business.domain.models.Visit
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.firebase.FirebaseEventsHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class VisitRequestCreate(
    val service: EclinicService,
) {
    fun execute(visitSlug: Int, illness: String, other: Other?): Flow<DataState<Visit>> = flow {
        emit(DataState.loading())
        val request = VisitRequest(illness, other)
        val response = service.putVisitRequest(visitSlug, request).asDomain()
        // The event is logged only after the server call succeeds, but if logging itself throws,
        // the catch reports an error even though the request was already sent.
        FirebaseEventsHelper().setVisitBalanceEvent(visitSlug.toString())
        emit(DataState.data(response = null, data = response))

    }.catch { e: Throwable ->
        emit(handleUseCaseException(e))
    }

}
