/*
 * Loads pet types from GeneralService as a flow of DataState. It emits loading first, then an
 * error when the response count is zero, then the mapped list as data. Any exception thrown inside
 * the block reaches catch and is emitted as the state built by handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.general

import com.normelin.azpezeshk.patient.business.datasource.network.general.GeneralService
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.PetType
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.domain.util.MessageType
import com.normelin.azpezeshk.patient.business.domain.util.Response
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PetTypeList(
    private val service: GeneralService
) {

    fun execute(): Flow<DataState<List<PetType>>> = flow {
        emit(DataState.loading())
        val response = service.getPetTypes()
        // The check reads the response's count field, not the list size. Emit does not return from
        // the flow block, so execution continues to the lines below after this error.
        if (response.count == 0){
            emit(DataState.error(
                Response(
                    message = "list items empty",
                    uiComponentType = UIComponentType.None,
                    messageType = MessageType.Error
                )
            ))
        }
        val list = response.value!!.asDomain()
        emit(DataState.data(null, list))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }

}
