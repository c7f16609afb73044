/*
 * Builds a fixed menu of seven sort choices for the doctor list and marks the one matching the
 * given item as selected. Each choice is a GenericContent of type SORT with a SortOptions slug, an
 * OrderOptions order and a localized title read through the Application. The flow emits loading,
 * then the list, and hands any exception to handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.doctors

import android.app.Application
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SortCache(
    private val application: Application
) {
    fun execute(item: GenericContent? = null): Flow<DataState<List<GenericContent>?>> = flow {
        emit(DataState.loading())

        val list = mutableListOf<GenericContent>()
        // Price sorts come in ascending and descending pairs that share a slug and differ only in
        // order.
        list.add(GenericContent(slug = SortOptions.VISIT_PRICE.value, order = OrderOptions.ASC.value, title = application.getString(
            R.string.title_sort_cache_lowest_price
        ), type = CategoryType.SORT))
        list.add(GenericContent(slug = SortOptions.VISIT_PRICE.value, order = OrderOptions.DESC.value, title = application.getString(
            R.string.title_sort_cache_highest_price
        ), type = CategoryType.SORT))

        list.add(GenericContent(slug = SortOptions.CHAT_PRICE.value, order = OrderOptions.ASC.value, title = application.getString(
            R.string.title_sort_cache_lowest_chat_price
        ), type = CategoryType.SORT))
        list.add(GenericContent(slug = SortOptions.CHAT_PRICE.value, order = OrderOptions.DESC.value, title = application.getString(
            R.string.title_sort_cache_highest_chat_price
        ), type = CategoryType.SORT))

        // Rating, join time and discount entries exist only in descending order.
        list.add(GenericContent(slug = SortOptions.RATE.value, order = OrderOptions.DESC.value, title = application.getString(R.string.title_sort_cache_most_popular), type = CategoryType.SORT))
        list.add(GenericContent(slug = SortOptions.TIME_CREATED.value, order = OrderOptions.DESC.value, title = application.getString(R.string.title_sort_cache_newly_joined), type = CategoryType.SORT))
        list.add(GenericContent(slug = SortOptions.VISIT_PERCENT.value, order = OrderOptions.DESC.value, title = application.getString(R.string.title_sort_cache_highest_discount), type = CategoryType.SORT))

        list.forEach {
            // Both slug and order must match because the price pairs share a slug; an item with
            // the VISIT_PRICE slug and DESC order selects only the second entry, and with a null
            // item every comparison is made against null.
            it.isSelected = it.slug == item?.slug && it.order == item?.order
        }
        emit(DataState.data(null, list))

    }.catch {
        emit(handleUseCaseException(it))
    }
}
