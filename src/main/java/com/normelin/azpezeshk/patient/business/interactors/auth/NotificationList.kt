/*
 * Fetches one page of notifications of a given type from UsersService, maps them to domain
 * Notification models and emits them as a single DataState. Any exception in the flow, including
 * the out-of-range page check, is turned into the emitted value by handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.auth

import com.normelin.azpezeshk.patient.business.datasource.network.users.UsersService
import com.normelin.azpezeshk.patient.business.datasource.network.users.request.NotificationTypes
import com.normelin.azpezeshk.patient.business.datasource.network.users.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Notification
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.interactors.doctors.OrderOptions
import com.normelin.azpezeshk.patient.business.interactors.doctors.SortOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class NotificationList(private val service: UsersService) {

    fun execute(
        notificationType: NotificationTypes,
        order: OrderOptions? = OrderOptions.DESC,
        sortField: SortOptions? = SortOptions.TIME_CREATED,
        page: Int? = 1,
    ): Flow<DataState<List<Notification>>> = flow {

        // The enum constant's name is lowercased to form the slug, and a null order, sort field or
        // page is passed on as null.
        val response = service.notifications(
            slug = notificationType.name.lowercase(),
            sortOrder = order?.value,
            sortField = sortField?.value,
            page_number = page
        )

        // A null value throws here and ends in the catch below, like any other failure.
        val notifications = response.value!!.asDomain()
        // Assumes ten items per page: page 3 gives offset 20, and a null page gives 0.
        val offset =
            if (page == null) 0 else (page - 1) * 10

        // reject a page that lies beyond the total count reported by the server
        val totalCount = (response.count - offset)
        // A count of 0 skips the check, so an empty list is still emitted. For example, a count of
        // 15 with page 3 gives 15 - 20 = -5 and throws.
        if ((response.count != 0) && totalCount <= 0) {
            throw Exception("Invalid page.")
        }

        emit(DataState.data(null, notifications))
    }.catch { throwable ->
        emit(throwable.handleUseCaseException<List<Notification>>() as DataState<List<Notification>>)
    }

}
