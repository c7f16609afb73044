/*
 * Fetches consumption instructions from the network and emits them as a single data state, with no
 * caching and no loading state. Any thrown exception is turned into an error state by
 * handleUseCaseException.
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

class ConsumptionInstructionList(
    private val service: GeneralService
) {

    fun execute(): Flow<DataState<List<GenericMedical>>> = flow {

        val response = service.getConsumptionInstruction()

        // A null value is passed on as null data rather than as an error.
        emit(DataState.data(response = null, data = response.value?.asDomain()))

    }.catch {
        emit(handleUseCaseException(it))
    }
}
