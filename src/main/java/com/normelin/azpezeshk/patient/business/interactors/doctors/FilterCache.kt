/*
 * Builds a fixed list of five doctor filter options, each a FILTER-type GenericContent titled from
 * string resources. It marks the one matching the given content as selected and emits the list
 * after a loading state. Titles are read from the Application on every collection. An exception
 * while building is passed to handleUseCaseException and its result emitted.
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

class FilterCache(
    private val application: Application
) {

    fun execute(content: GenericContent? = null): Flow<DataState<List<GenericContent>>> = flow {
        emit(DataState.loading())

        // The insertion order below is the order the list is emitted in: online, men, women,
        // video, chat.
        val filters = mutableListOf<GenericContent>()
        // The availability option is the only one whose subSlug is onCall, so slug and subSlug
        // together pick it out.
        filters.add(
            GenericContent(
                slug = DoctorFilterOptions.AVAILABLE.value,
                title = application.getString(R.string.title_online_doctors),
                type = CategoryType.FILTER,
                subSlug = "onCall"
            )
        )

        filters.add(
            GenericContent(
                slug = DoctorFilterOptions.GENDER.value,
                title = application.getString(R.string.title_filter_cache_only_men),
                type = CategoryType.FILTER,
                subSlug = "male"
            )
        )

        filters.add(
            GenericContent(
                slug = DoctorFilterOptions.GENDER.value,
                title = application.getString(R.string.title_filter_cache_only_women),
                type = CategoryType.FILTER,
                subSlug = "female"
            )
        )

        // Video and chat both use the string subSlug "true", so they differ only by slug, and a
        // content must carry the matching slug to select one.
        filters.add(
            GenericContent(
                slug = DoctorFilterOptions.VIDEO.value,
                title = application.getString(R.string.title_filter_cache_only_video_visit),
                type = CategoryType.FILTER,
                subSlug = "true"
            )
        )

        filters.add(
            GenericContent(
                slug = DoctorFilterOptions.CHAT.value,
                title = application.getString(R.string.title_filter_cache_only_chat_visit),
                type = CategoryType.FILTER,
                subSlug = "true"
            )
        )

        // Selection needs slug, subSlug and order to match, since the two gender filters share one
        // slug. A null content leaves every filter unselected. The filters are built here without
        // an order, so a selected content must carry the same order value.
        filters.forEach { filter ->
            filter.isSelected = filter.slug == content?.slug
                    && filter.subSlug == content?.subSlug
                    && filter.order == content?.order
        }

        // The emitted list is the same mutable list whose isSelected flags were just set.
        emit(DataState.data(data = filters))
    }.catch { emit(handleUseCaseException(it)) }
}
