/*
 * Fetches TURN server details from the server and exposes them as a flow that emits loading first,
 * then either the converted TurnServer or an error state. Nothing is cached, so each collection
 * makes a fresh request.
 */
package com.normelin.azpezeshk.patient.business.interactors.eclinic

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.EclinicService
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.TurnServer
import com.normelin.azpezeshk.patient.business.domain.util.DataState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TurnServerContent(
    private val service: EclinicService
) {

    fun execute(): Flow<DataState<TurnServer>> = flow {
        emit(DataState.loading())
        // A failure in the request or in asDomain skips the data emission and goes to the catch
        // below.
        val turnServer = service.turnServer().asDomain()
        emit(DataState.data(data = turnServer))
    }.catch {
        emit(handleUseCaseException(it))
    }
}
