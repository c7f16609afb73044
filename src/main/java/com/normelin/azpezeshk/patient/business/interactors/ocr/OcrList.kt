/*
 * Fetches one page of OCR results as a flow. It emits loading first, then requests results sorted
 * newest first by time_created and maps them to domain models. The list is emitted once the page
 * has been checked against the total, and any exception, including that check's, becomes the state
 * handleUseCaseException builds.
 */
package com.normelin.azpezeshk.patient.business.interactors.ocr

import com.normelin.azpezeshk.patient.business.datasource.network.ocr.OcrService
import com.normelin.azpezeshk.patient.business.datasource.network.ocr.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Ocr
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.interactors.doctors.OrderOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class OcrList(private val service: OcrService) {
    fun execute(
        page: Int? = 1
    ): Flow<DataState<List<Ocr>>> = flow {
        emit(DataState.loading())

        // The first and last parameters of getOcrResults keep their defaults
        val oCRResultResponse = service.getOcrResults(
            sortOrder = OrderOptions.DESC.value,
            sortField = "time_created",
            pageNumber = page
        )

        val ocrList = oCRResultResponse.value?.asDomain()

        // Pages hold 10 results each
        val offset = page?.minus(1)?.times(10) ?: 0

        // Example: page 3 gives offset 20, so a count of 20 fails. A count of 0 skips this check
        // and emits whatever list was mapped, even a null one.
        if (oCRResultResponse.count != 0) {
            if (oCRResultResponse.count - offset <= 0) {
                throw Exception("Invalid page.")
            }
        }

        emit(DataState.data(null, ocrList))

    }.catch { e ->
        emit(e.handleUseCaseException())
    }
}
