/*
 * Fetches the balance as a cold flow that emits a loading state, then the service response mapped
 * to a domain Balance. Any exception from the call or the mapping is caught and emitted through
 * handleUseCaseException rather than reaching the collector.
 */
package com.normelin.azpezeshk.patient.business.interactors.financial

import com.normelin.azpezeshk.patient.business.datasource.network.financial.FinancialService
import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Balance
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class BalanceContent
constructor (
    private val service: FinancialService
) {
    // Nothing runs until the flow is collected, and each collection makes a new request.
    fun execute(): Flow<DataState<Balance>> = flow {
        emit(DataState.loading())

        emit(
            DataState.data(
                data = service.getBalance().asDomain()
            )
        )
    }.catch {
        emit(it.handleUseCaseException())
    }
}
