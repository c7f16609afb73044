/*
 * Deletes one "other" entry by slug through the patient service. It reports the result as a flow:
 * first a loading state, then a Boolean data state, or an error built by handleUseCaseException if
 * an exception is thrown.
 */
package com.normelin.azpezeshk.patient.business.interactors.patients

import com.normelin.azpezeshk.patient.business.datasource.network.patients.PatientService
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class OthersDelete(
  private val service: PatientService,
) {
  fun execute(otherSlug: String): Flow<DataState<Boolean>> = flow {
    emit(DataState.loading())
    val response = service.deleteOthers(otherSlug)
    // The result is true only when the HTTP status is exactly 200, so a 204 or a 404 arrives as
    // false data rather than as an error.
    emit(DataState.data<Boolean>(null, response.raw().code == 200))
  }.catch { e ->
    emit(handleUseCaseException(e))
  }
}
