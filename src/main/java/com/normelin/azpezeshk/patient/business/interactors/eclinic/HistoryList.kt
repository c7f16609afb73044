/*
 * Fetches one page of visit history by filter, sort order and field, and emits it as domain
 * History items. No loading state comes first, and any failure is emitted through
 * handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.eclinic

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.EclinicService
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.History
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.interactors.doctors.OrderOptions
import com.normelin.azpezeshk.patient.business.interactors.doctors.SortOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class HistoryList(
    private val service: EclinicService,
) {
    /**
     * A null order or sortField is sent to the service as null, and a null page makes the offset
     * below zero.
     */
    fun execute(
        filter: String,
        order: OrderOptions? = OrderOptions.DESC,
        sortField: SortOptions? = SortOptions.TIME_CREATED,
        page: Int? = 1
    ): Flow<DataState<List<History>>> = flow {
        val response = service.getHistory(
            filters = filter,
            sortOrder = order?.value,
            sortField = sortField?.value,
            pageNumber = page
        )
        // A null value makes the `!!` throw, which the catch turns into an error state.
        val items = response.value!!.asDomain()
        // number of items on the pages before the requested one (10 per page)
        val to = (page?.let { it - 1 }?.times(10)) ?: 0
        // For page 3, to is 20. A count of 25 leaves 5 and emits the items, while a count of 20
        // leaves 0 and throws. A count of 0 passes, so an empty result still emits its empty list.
        if (response.count == 0 || response.count - to > 0)
            emit(DataState.data(null, data = items))
        else throw Exception("Invalid page.")
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
