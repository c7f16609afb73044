/*
 * Loads one page of factors as a flow: it emits loading, calls the service with the sort order,
 * sort field and page, then emits the mapped list as data. A missing value, an out-of-range page
 * or a failed call is caught and emitted through handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.financial

import com.normelin.azpezeshk.patient.business.datasource.network.financial.FinancialService
import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Factor
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.interactors.doctors.OrderOptions
import com.normelin.azpezeshk.patient.business.interactors.doctors.SortOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class FactorList(
    private val service: FinancialService
) {
    /**
     * A null argument sends null for that query parameter; the defaults ask for page 1 sorted
     * descending by creation time.
     */
    fun execute(
        order: OrderOptions? = OrderOptions.DESC,
        sortField: SortOptions? = SortOptions.TIME_CREATED,
        page: Int? = 1
    ): Flow<DataState<List<Factor>>> = flow {
        emit(DataState.loading())

        val factors = service.getFactors(
            sort_order = order?.value,
            sort_field = sortField?.value,
            page_number = page
        )

        // This throws when the response has no value, and the catch below turns that into an error
        // state.
        val factorList = factors.value!!.asDomain()

        // Pages hold 10 items each; a page past the total count is rejected
        val pageInd = if (page != null) (page - 1) * 10 else 0
        // A count of 0 skips the check, so an empty first page is emitted as data; with count 15
        // and page 3, the offset is 20 and 15 - 20 <= 0, so it throws.
        if (factors.count != 0 && factors.count - pageInd <= 0) {
            throw Exception("Invalid page.")
        }

        emit(
            DataState.data(
                data = factorList
            )
        )
    }.catch {
        emit(it.handleUseCaseException())
    }
}
