/*
 * Submits an OCR upload as a flow. It emits loading, wraps the optional url and special condition
 * in an UploadOCRRequest, sends it through the service, maps the reply to the domain model and
 * emits it as data. Any thrown exception is caught and emitted as the state handleUseCaseException
 * builds.
 */
package com.normelin.azpezeshk.patient.business.interactors.ocr

import com.normelin.azpezeshk.patient.business.datasource.network.ocr.OcrService
import com.normelin.azpezeshk.patient.business.datasource.network.ocr.request.UploadOCRRequest
import com.normelin.azpezeshk.patient.business.datasource.network.ocr.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.UploadOCR
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class OcrUpload(
    private val service: OcrService
) {
    fun execute(
        url: String? = null,
        specialCondition: String? = null
    ): Flow<DataState<UploadOCR>> = flow {

        emit(DataState.loading())
        // Both values default to null and are passed on unchanged.
        val uploadOCRRequest = UploadOCRRequest(
            url,
            specialCondition
        )

        val uploadOCRResponse = service.uploadOCR(uploadOCRRequest)
        val uoCR = uploadOCRResponse.asDomain()
        emit(DataState.data(null, uoCR))

    }.catch { e ->
        emit(e.handleUseCaseException())
    }
}
