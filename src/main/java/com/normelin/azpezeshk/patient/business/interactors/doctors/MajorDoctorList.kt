/*
 * Loads the list of doctor majors through the local cache. The flow emits loading, then tries to
 * refresh the cache from the network, then always reads the cache and emits its contents as data.
 * A failed refresh adds an error state but does not stop the read, so the collector can get error
 * followed by data.
 */
package com.normelin.azpezeshk.patient.business.interactors.doctors

import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.majors.MajorDoctorDao
import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.majors.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.DoctorService
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.response.asDatabase
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.MajorDoctor
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.domain.util.MessageType
import com.normelin.azpezeshk.patient.business.domain.util.Response
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MajorDoctorList(
    private val service: DoctorService,
    private val cache: MajorDoctorDao,
) {

    fun execute(): Flow<DataState<List<MajorDoctor>>> = flow {
        emit(DataState.loading())

        try {
            val value = service.getMajors()
            // This error does not return early, so the conversion and insert below still run.
            if (value.count == 0) {
                emit(
                    DataState.error(
                        Response(
                            message = "list items empty",
                            uiComponentType = UIComponentType.None,
                            messageType = MessageType.Error
                        )
                    )
                )
            }
            // If value is null, the !! throws here, the insert is skipped, and the generic cache
            // error below is emitted instead.
            val entities = value.value!!.asDatabase()
            cache.insertMajors(entities)
        } catch (exception: Exception) {
            emit(
                DataState.error(
                    Response(
                        message = "Unable to update the cache.",
                        uiComponentType = UIComponentType.None,
                        messageType = MessageType.Error
                    )
                )
            )
        }

        // Data always comes from the cache, not from the response, so rows stored earlier appear
        // when the refresh failed.
        val cacheResult = cache.getMajors()
        val data = cacheResult.asDomain()

        emit(DataState.data(null, data))

    }.catch { throwable ->
        emit(handleUseCaseException(throwable))
    }

}
