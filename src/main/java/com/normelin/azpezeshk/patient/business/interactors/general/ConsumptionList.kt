/*
 * Fetches the consumption list with one network call and emits it as one data state, with nothing
 * cached. Exceptions are converted by handleUseCaseException in the catch operator.
 */
package com.normelin.azpezeshk.patient.business.interactors.general

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.general.GeneralService
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.GenericMedical
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ConsumptionList(
    private val service: GeneralService
) {

    fun execute(): Flow<DataState<List<GenericMedical>>> = flow {


        val response = service.getConsumption()

        // When value is null, data is null instead of an empty list, so collectors must handle
        // both cases.
        emit(DataState.data(response = null, data = response.value?.asDomain()))

    }.catch {
        emit(handleUseCaseException(it))
    }
}
