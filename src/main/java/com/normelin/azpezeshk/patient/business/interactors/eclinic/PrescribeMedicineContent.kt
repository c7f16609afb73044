/*
 * Fetches the prescribed medicines for one visit number as a cold flow, emitting the mapped list
 * as DataState data, or the result of handleUseCaseException when fetching or mapping throws.
 */
package com.normelin.azpezeshk.patient.business.interactors.eclinic

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.EclinicService
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Medicine
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PrescribeMedicineContent(
    private val service: EclinicService
) {

    fun execute(
        visitSlug: Int
    ): Flow<DataState<List<Medicine>?>> = flow {
        // Unlike LastVisitList, a null value is not treated as an error: the safe call yields null
        // and null is emitted as the data.
        val response = service.getPrescribeMedicine(visitSlug = visitSlug).value?.asDomain()
        emit(DataState.data(response = null, data = response))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
