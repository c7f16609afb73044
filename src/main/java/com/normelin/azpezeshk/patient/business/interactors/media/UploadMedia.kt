/*
 * Uploads one multipart file to the named bucket and reports the result as a flow. It emits
 * loading first, then the response mapped to a MediaFile, or an error state if the call or the
 * mapping throws.
 */
package com.normelin.azpezeshk.patient.business.interactors.media

import com.normelin.azpezeshk.patient.business.datasource.network.media.MediaService
import com.normelin.azpezeshk.patient.business.datasource.network.media.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

class UploadMedia(
    private val service: MediaService,
) {

    fun execute(
        bucketName: String,
        file: MultipartBody.Part?
    ): Flow<DataState<MediaFile>> =
        flow {
            emit(DataState.loading<MediaFile>())
            // file may be null, and it is passed to uploadFile unchanged.
            val response = service.uploadFile(bucketName, file)
            // asDomain runs inside the flow, so a failure while mapping is caught by catch below,
            // the same as a network error.
            val result = response.asDomain()
            emit(DataState.data<MediaFile>(null, result))
        }.catch { e ->
            emit(e.handleUseCaseException<MediaFile>())
        }
}
