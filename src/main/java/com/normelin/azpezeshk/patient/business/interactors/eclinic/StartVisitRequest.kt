/*
 * Starts a visit on the server for a given visit slug, stores the returned content in the local
 * database, records a start event, and reports progress as a flow of DataState values. The flow is
 * cold, so each collection repeats the server call and the database write.
 */
package com.normelin.azpezeshk.patient.business.interactors.eclinic

import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.VisitContentDao
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.asDataBase
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.EclinicService
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.firebase.FirebaseEventsHelper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class StartVisitRequest(
    private val service: EclinicService,
    private val cache: VisitContentDao
) {

    fun execute(visitSlug: Int): Flow<DataState<VisitContent>> = flow {
        emit(DataState.loading())
        // The server response is converted to the domain model first, because the same model is
        // written to the cache below and also emitted.
        val visitContent = service.startVisit(visitSlug).asDomain()

        // caching in database
        cache.insertVisitContent(visitContent.asDataBase(visitSlug))

        // This runs only after the cache write succeeds, so a failed insert means no start event
        // is recorded and no data is emitted.
        FirebaseEventsHelper().setVisitStartEvent(visitSlug.toString())

        emit(DataState.data(data = visitContent))
    }.catch {
        // Any exception thrown above, after loading was emitted, becomes one state from
        // handleUseCaseException and the flow then completes. Exceptions thrown by the collector
        // are not caught here.
        emit(handleUseCaseException(it))
    }
}
