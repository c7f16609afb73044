/*
 * Loads the active visits from the network into a cold Flow that emits either the mapped domain
 * list or an error state from handleUseCaseException, with no loading state first; each collection
 * calls the service again.
 */
package com.normelin.azpezeshk.patient.business.interactors.eclinic

import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.ActiveVisitDao
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.EclinicService
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.ActiveVisit
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ActiveVisitList(
    private val service: EclinicService,
    private val cache: ActiveVisitDao
) {

    fun execute(needDelay: Boolean? = false): Flow<DataState<List<ActiveVisit>>> = flow {
        // Only an explicit true waits 2000 ms before the request; false and null skip the pause.
        if (needDelay == true) delay(2000)
        val response = service.getActiveVisit()
        val activeVisits = response.value!!.asDomain()
        emit(DataState.data(null, activeVisits))
    }.catch {
        emit(it.handleUseCaseException())
    }

}
