/*
 * Fetches doctor categories from the network, replaces the cached rows with them, then reads the
 * cache and emits that list as data. A loading state comes first. If the refresh throws, an error
 * state is emitted, and the flow still serves whatever the cache already holds. Exceptions outside
 * the try, such as from the cache read, reach the outer catch.
 */
package com.normelin.azpezeshk.patient.business.interactors.general

import com.normelin.azpezeshk.patient.business.datasource.cache.general.CategoryDoctorDao
import com.normelin.azpezeshk.patient.business.datasource.cache.general.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.general.GeneralService
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.asDatabase
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.CategoryDoctor
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.domain.util.MessageType
import com.normelin.azpezeshk.patient.business.domain.util.Response
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CategoryDoctorList(
    private val service: GeneralService,
    private val cache: CategoryDoctorDao
) {

    fun execute(): Flow<DataState<List<CategoryDoctor>>> = flow<DataState<List<CategoryDoctor>>> {
        emit(DataState.loading())

        try {
            val networkResponse = service.getDoctorCategory()
            // A zero count emits an error but does not return, so the code below still runs
            // against the same response.
            if (networkResponse.count == 0) {
                emit(
                    DataState.error(
                        response = Response(
                            message = "list items empty",
                            uiComponentType = UIComponentType.None,
                            messageType = MessageType.Error
                        )
                    )
                )
            }
            // If value is null, the !! throws, and the catch below turns that into the cache error
            // while the old rows stay in place.
            val entityList = networkResponse.value!!.asDatabase()
            // Clearing before inserting keeps old and new categories from being mixed in the
            // cache.
            cache.clearCache()
            cache.insertCategories(entityList)
        } catch (e: Exception) {
            emit(
                DataState.error(
                    response = Response(
                        message = "Unable to update the cache.",
                        uiComponentType = UIComponentType.None,
                        messageType = MessageType.Error
                    )
                )
            )
        }

        // The list is read from the cache rather than from the response, so it is served even when
        // the refresh failed.
        val category = cache.getCategories().asDomain()

        emit(DataState.data(response = null, data = category))

    }.catch {
        emit(handleUseCaseException(it))
    }
}
