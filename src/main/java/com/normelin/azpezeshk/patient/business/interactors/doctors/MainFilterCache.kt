/*
 * Builds a fixed menu of four filter entries, with titles taken from string resources, and returns
 * it as a flow. The flow emits a loading state first, then the list as data. It makes no network
 * or cache call, so only a failure in the resource lookups would reach the catch handler.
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

class MainFilterCache constructor(private val application: Application) {

    fun execute(categoryList: List<GenericContent>? = null): Flow<DataState<List<GenericContent>>> =
        flow {
            // Loading is emitted before the getString calls, so the collector sees it even if a
            // lookup fails.
            emit(DataState.loading())
            // Entries reach the collector in the order they are added: filter, sort, category,
            // major.
            val list = arrayListOf<GenericContent>()
            list.add(
                GenericContent(title = application.getString(R.string.title_filter_cache),
                    icon = R.drawable.ic_filter,
                    type = CategoryType.MAIN_FILTER)
            )
            list.add(
                GenericContent(title = application.getString(R.string.title_sort_cache),
                    icon = R.drawable.ic_sort,
                    type = CategoryType.MAIN_SORT)
            )
            // The category and major entries use the same suggest icon and differ only in title
            // and type.
            list.add(
                GenericContent(title = application.getString(R.string.title_category_cache),
                    icon = R.drawable.ic_suggest,
                    type = CategoryType.MAIN_CATEGORY)
            )
            list.add(GenericContent(title = application.getString(R.string.title_major_cache),
                icon = R.drawable.ic_suggest,
                type = CategoryType.MAIN_MAJOR)
            )

            emit(DataState.data(null, list))
        }.catch { throwable ->
            emit(handleUseCaseException(throwable))
        }
}
