/*
 * Declares the Retrofit OCR endpoints as suspend functions, so they must be called from a
 * coroutine. One endpoint posts an UploadOCRRequest body and returns an UploadOCRResponse. The
 * other lists stored OCR results, wrapped in a GenericResponse of OCRResponse.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.ocr

import com.normelin.azpezeshk.patient.business.datasource.network.ocr.request.UploadOCRRequest
import com.normelin.azpezeshk.patient.business.datasource.network.ocr.response.OCRResponse
import com.normelin.azpezeshk.patient.business.datasource.network.ocr.response.UploadOCRResponse
import com.normelin.azpezeshk.patient.business.datasource.network.utils.GenericResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OcrService {
    @POST("ocr/new-upload")
    suspend fun uploadOCR(
        @Body request : UploadOCRRequest
    ) : UploadOCRResponse

    @GET("ocr/all-ocr")
    suspend fun getOcrResults(
        @Query("filters") filters: String? = null,
        @Query("sort_order") sortOrder: String? = null,
        @Query("sort_field") sortField: String? = null,
        @Query("page_number") pageNumber: Int? = 1,
        @Query("page_size") pageSize: Int? = 10,
    ) : GenericResponse<OCRResponse>

}
