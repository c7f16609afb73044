package com.normelin.azpezeshk.patient.business.interactors.financial

import com.normelin.azpezeshk.patient.business.datasource.network.financial.FinancialService
import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.TurnOver
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.interactors.doctors.OrderOptions
import com.normelin.azpezeshk.patient.business.interactors.doctors.SortOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TurnOverList(
    private val service: FinancialService
) {
    /**Get list of [TurnOver]
     * @param [order] the order of list
     *      Default is [OrderOptions.DESC]
     * @param [sortField] sort list based on
     *      Default is [SortOptions.TIME_CREATED]
     * @param [page] desired page number
     *      Default is 1
     * */
    fun execute(
        order: OrderOptions? = OrderOptions.DESC,
        sortField: SortOptions? = SortOptions.TIME_CREATED,
        page: Int? = 1
    ): Flow<DataState<List<TurnOver>>> = flow {
        // Loading is emitted before the network call, so collectors always see it first, even when
        // the call throws.
        emit(DataState.loading())

        val response = service
            .getTurnOver(
                sort_order = order?.value,
                sort_field = sortField?.value,
                page_number = page
            )
        // A null value makes !! throw here, so the flow emits the error from catch instead of
        // data.
        val domainResponse = response.value!!.asDomain()

        // Prevent user to enter invalid page number (10 items per page)
        val skip = if (page != null) (page - 1) * 10 else 0
        // Worked example: page 3 skips (3 - 1) * 10 = 20 items, so with count 20 the page is past
        // the end and throws. An empty result (count 0) is never rejected, and a null page skips
        // nothing.
        if (response.count != 0 && response.count - skip <= 0)
            throw Exception("Invalid page.")

        emit(DataState.data(response = null, data = domainResponse))
    }.catch { emit(handleUseCaseException(it)) }
}
