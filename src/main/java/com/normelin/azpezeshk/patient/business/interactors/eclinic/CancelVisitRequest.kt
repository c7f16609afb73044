/*
 * Cancels a visit on the server and, only when the server reports success, deletes that visit from
 * the local cache, reporting progress as a flow that starts with a loading state.
 */
package com.normelin.azpezeshk.patient.business.interactors.eclinic

import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.VisitContentDao
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.EclinicService
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CancelVisitRequest(
    private val service: EclinicService,
    private val cache: VisitContentDao
) {
    fun execute(visitSlug: Int): Flow<DataState<Boolean>> = flow {
        emit(DataState.loading())
        val result = service.cancelVisit(visitSlug)
        // Deleting the cached visit only after a successful call means a failed cancel leaves
        // local data untouched.
        if (result.isSuccessful()){
            cache.deleteVisit(visitSlug)
        }
        // The emitted Boolean is the call's success flag, so a rejected cancel still arrives as
        // data rather than an error.
        emit(DataState.data(response = null, result.isSuccessful()))
    }.catch { cause -> emit(handleUseCaseException(cause)) }
}
