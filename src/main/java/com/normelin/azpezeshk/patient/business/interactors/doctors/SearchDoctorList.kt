/*
 * Turns the doctor list's search text, selected filters, tag categories, sort and page into query
 * strings for one DoctorService.getDoctors call, and streams the result as DataState values. The
 * flow emits loading first, then the mapped domain doctors. Any exception thrown along the way
 * goes through handleUseCaseException in catch.
 */
package com.normelin.azpezeshk.patient.business.interactors.doctors

import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.doctor.DoctorDao
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.DoctorService
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SearchDoctorList(
    private val service: DoctorService,
    private val cache: DoctorDao
) {
    fun execute(
        searchKey: String? = null,
        filters: MutableList<GenericContent>? = mutableListOf(),
        categories: List<GenericContent>? = emptyList(),
        majors: List<GenericContent>? = emptyList(),
        order: OrderOptions? = null,
        sortField: SortOptions? = null,
        page: Int? = 1
    ): Flow<DataState<List<@JvmSuppressWildcards Doctor>>> =
        flow {
            emit(DataState.loading())

            // Majors are appended to the caller's own filters list, so they stay there after the
            // call; when filters is null, they are dropped.
            if (!majors.isNullOrEmpty()) {
                filters?.addAll(majors)
            }

            val filterQuery = if (!filters.isNullOrEmpty()) {
                filters
                    .filter { it.isSelected == true }
                    .map {
                        // Two selected non-MAJOR items a/b and c/d give "[a eq b, c eq d]", which
                        // the replaces below turn into "a eq b| c eq d"; with nothing selected,
                        // the result is an empty string rather than null.
                        when (it.type) {
                            CategoryType.MAJOR -> "${DoctorFilterOptions.MAJOR.value} eq ${it.slug}"
                            else -> "${it.slug} eq ${it.subSlug}"
                        }
                    }.toString()
                    .replace("[", "")
                    .replace("]", "")
                    .replace(",", "|")
            } else null

            // Selected slugs x and y become "x, y" and are sent as the tag parameter.
            val sortsQuery = if (!categories.isNullOrEmpty()) {
                categories.filter { it.isSelected == true }.map { it.slug }.toString()
                    .replace("[", "")
                    .replace("]", "")
            } else null

            val orderQuery = order?.value
            val sortQuery = sortField?.value

            val response = service.getDoctors(
                filters = filterQuery,
                search = searchKey,
                tag = sortsQuery,
                sortOrder = orderQuery,
                sortField = sortQuery,
                page = page
            )
            // Pages hold 10 doctors; reject a page that starts past the total count
            val skip = page?.minus(1)?.times(10) ?: 0
            // Page 3 gives a skip of 20, so a count of 20 throws while a count of 21 passes; a
            // count of 0 skips the check entirely.
            if (response.count != 0 && response.count!! - skip <= 0) {
                throw Exception("Invalid page.")
            }
            emit(DataState.data(null, response.value!!.asDomain()))

        }.catch {
            // The invalid-page exception above also ends up here, after the loading state was
            // already emitted.
            emit(handleUseCaseException(it))
        }
}
