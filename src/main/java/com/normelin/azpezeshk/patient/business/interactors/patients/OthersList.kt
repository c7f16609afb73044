/*
 * Fetches the list of "other" entries from the patient service and emits them as domain models
 * after a loading state. A zero count emits an error state with message type Error, and any
 * exception is turned into a state by handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.patients

import com.normelin.azpezeshk.patient.business.datasource.network.patients.PatientService
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Other
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.domain.util.MessageType
import com.normelin.azpezeshk.patient.business.domain.util.Response
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class OthersList(
  private val service: PatientService,
) {
  fun execute(): Flow<DataState<List<Other>>> = flow {
    emit(DataState.loading())
    val response = service.getOthers()

    if(response.count == 0){
      emit(
        DataState.error(
          Response(
            message = "list items empty",
            uiComponentType = UIComponentType.None,
            messageType = MessageType.Error
          )
        )
      )
    }

    // If the response has no value, the !! throws here, and the catch below converts that into an
    // error state, the same way it handles a failed network call.
    emit(DataState.data(null, response.value!!.asDomain()))
  }.catch { e ->
    emit(handleUseCaseException(e))
  }
}
