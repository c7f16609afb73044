/*
 * Loads a visit's invoice from the eclinic service, saves it through VisitContentDao under the
 * visit's slug, and emits it. Loading is emitted first, and any exception, including one from the
 * cache write, becomes an error state.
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

class InvoiceContent(
    private val service: EclinicService,
    private val cache: VisitContentDao,
) {
    fun execute(
        visitSlug: Int,
    ): Flow<DataState<VisitContent>> = flow {
        emit(DataState.loading())
        val content = service.getInvoice(visitSlug).asDomain()
        val visit = content.visit
        // Content with no visit is still emitted but not cached, since the cached rows need the
        // visit's slug.
        if (visit != null) {
            cache.insertVisitContent(contents = content.asDataBase(visit.visitSlug))
        }
        // The emitted value is the network result itself, not a read back from the cache.
        emit(DataState.data(null, data = content))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
