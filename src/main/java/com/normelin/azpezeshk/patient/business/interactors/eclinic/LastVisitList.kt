/*
 * Builds a cold flow that reads getLastVisit from EclinicService, maps its value with asDomain and
 * emits the list as DataState data; catch routes any thrown exception through
 * handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.eclinic

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.EclinicService
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.History
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LastVisitList(
    private val service: EclinicService
) {

    fun execute(needDelay: Boolean? = false): Flow<DataState<List<History>>> = flow {
        // Only an explicit true waits two seconds; null and false go straight to the request.
        if (needDelay == true) delay(2000)
        // A null value throws here, and catch turns that into the error emission.
        val response = service.getLastVisit().value!!.asDomain()
        emit(DataState.data(response = null, data = response))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
