/*
 * Fetches the FAQ list from the general service as a cold flow that emits a loading state and then
 * the mapped domain list. Any exception thrown on the way becomes the state built by
 * handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.general

import com.normelin.azpezeshk.patient.business.datasource.network.general.GeneralService
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Faq
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class FaqList(
    private val service: GeneralService

) {
    fun execute(): Flow<DataState<List<Faq>>> = flow {
        emit(DataState.loading<List<Faq>>())
        val response = service.faq()
        // If value is null, !! throws here, so that case reaches the catch branch instead of
        // emitting null data.
        val faqAsDomain = response.value!!.asDomain()
        emit(DataState.data(
            response = null,
            data = faqAsDomain
        ))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
