/*
 * Fetches support content as a cold flow, so nothing runs until it is collected, and each
 * collection repeats the request. It emits loading first, then either the Support mapped by
 * asDomain as data or, if getSupport or the mapping throws, the state built by
 * handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.general

import com.normelin.azpezeshk.patient.business.datasource.network.general.GeneralService
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Support
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SupportContent(
    private val service: GeneralService
) {

    fun execute(): Flow<DataState<Support>> = flow {

        emit(DataState.loading())
        val response = service.getSupport()
        val support = response.asDomain()
        emit(
            DataState.data(
                response = null,
                data = support
            )
        )
    }.catch { cause ->
        emit(handleUseCaseException(cause))
    }

}
