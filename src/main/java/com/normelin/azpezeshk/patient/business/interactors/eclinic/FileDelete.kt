/*
 * Calls the eclinic service to delete one uploaded file, emitting loading and then a success flag;
 * any thrown exception is emitted as a state from handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.eclinic

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.EclinicService
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/*
Delete uploaded file by given visitSlug and fileSlug
 */
class FileDelete(
    private val service: EclinicService,
) {
    fun execute(
        visitSlug: Int,
        fileSlug: String
    ): Flow<DataState<Boolean>> = flow {
        emit(DataState.loading())
        val response = service.deleteUploadFile(visitSlug = visitSlug, fileSlug = fileSlug)
        // The flag is true only for status 200; any other code, even another 2xx, gives false
        // instead of an error.
        emit(DataState.data(null, data = (response.code() == 200)))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
