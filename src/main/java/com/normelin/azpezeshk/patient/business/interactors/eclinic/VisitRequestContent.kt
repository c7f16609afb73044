/*
 * Fetches a visit request's content from the network and replaces the locally cached copy with it.
 * Progress comes as a flow of states: loading first, then the mapped content. If any step throws,
 * the flow instead ends with the state that handleUseCaseException builds.
 */
package com.normelin.azpezeshk.patient.business.interactors.eclinic

import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.VisitContentDao
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.asDataBase
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.EclinicService
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class VisitRequestContent(
    private val service: EclinicService,
    private val cache: VisitContentDao,
) {
    fun execute(visitSlug: Int): Flow<DataState<VisitContent>> = flow<DataState<VisitContent>> {
        emit(DataState.loading())
        val result = service.getVisitRequest(visitSlug).asDomain()
        // Clearing runs only after the fetch and mapping succeed, so a failed request leaves the
        // earlier cached content untouched.
        cache.clearCache()
        cache.insertVisitContent(result.asDataBase(visitSlug))
        emit(DataState.data(response = null, data = result))

    }.catch { e: Throwable ->
        emit(handleUseCaseException(e))
    }

}
