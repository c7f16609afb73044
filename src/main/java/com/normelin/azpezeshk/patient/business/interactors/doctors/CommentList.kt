/*
 * Fetches one page of a doctor's comments, sorted by creation time in descending order, and emits
 * them as DataState through a cold Flow. A loading state comes first. Errors, including a page
 * past the total count, reach the collector through handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.doctors

import com.normelin.azpezeshk.patient.business.datasource.network.doctors.DoctorService
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Comment
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CommentList(
    private val service: DoctorService
) {

    /**
     * A null page is passed to getComments unchanged and counts as offset 0 in the range check.
     */
    fun execute(
        doctorSlug: String,
        page: Int? = 1
    ): Flow<DataState<List<Comment>>> = flow {
        emit(DataState.loading())

        val response = service.getComments(
            doctorSlug,
            OrderOptions.DESC.value,
            SortOptions.TIME_CREATED.value,
            page
        )

        // This is null when the response carries no value, and null is still emitted as data.
        val comments: List<Comment>? = response.value?.asDomain()

        // Offset of the requested page (10 comments per page); reject pages past the total count
        val currentIndex = page?.times(10)?.minus(10) ?: 0
        // Example: page 3 gives offset 20, so with count 20 the difference is 0 and the page is
        // rejected. A count of 0 skips the check, so an empty result is emitted instead.
        if (response.count != 0 && response.count - currentIndex <= 0) {
            throw Exception("Invalid page.")
        }

        emit(DataState.data(data = comments))

    }.catch { throwable ->
        emit(handleUseCaseException(throwable))
    }
}
