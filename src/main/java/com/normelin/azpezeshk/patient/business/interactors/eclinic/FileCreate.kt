/*
 * Uploads a media file for a visit and emits the server's reply mapped back to a MediaFile. A
 * loading state comes first. If the call or the mapping throws, the value built by
 * handleUseCaseException is emitted instead of data.
 */
package com.normelin.azpezeshk.patient.business.interactors.eclinic

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.EclinicService
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class FileCreate(
    private val service: EclinicService,
) {

    fun execute(
        visitSlug: Int,
        mediaFile: MediaFile
    ): Flow<DataState<MediaFile>> = flow {

        emit(DataState.loading())

        // The file goes out as given, and the returned object is converted with asDomain. The
        // emitted MediaFile therefore comes from the server's reply, not the caller's input.
        val result = service.putUploadFile(
            visitSlug = visitSlug,
            file = mediaFile
        ).asDomain()
        emit(
            DataState.data<MediaFile>(
                response = null,
                data = result
            )
        )
    }.catch { cause ->
        emit(handleUseCaseException(cause))
    }
}
