/*
 * Asks the server to check a visit for a doctor and a visit type, records an init event, and
 * reports the result as a flow of DataState values. It emits loading first, then either the Visit
 * or an error state.
 */
package com.normelin.azpezeshk.patient.business.interactors.eclinic

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.EclinicService
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.request.VisitCheckerRequest
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Visit
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.firebase.FirebaseEventsHelper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class VisitCheckerContent(
    private val service: EclinicService
) {

    fun execute(doctorSlug: String, visitType: VisitTypes): Flow<DataState<Visit>> = flow {

        emit(DataState.loading())

        // Both arguments are wrapped in one request object, and the service takes only that
        // object.
        val request = VisitCheckerRequest(
            doctorSlug = doctorSlug,
            visitType = visitType
        )
        val visit = service.visitChecker(request).asDomain()

        // The event is keyed by doctorSlug and is logged only after the server call and conversion
        // succeed, so a failed check records no event.
        FirebaseEventsHelper().setVisitInitEvent(doctorSlug)

        emit(DataState.data(data = visit))
    }.catch {
        // Errors from the request, the conversion or the event call become a single state from
        // handleUseCaseException, and then the flow ends.
        emit(handleUseCaseException(it))
    }
}
