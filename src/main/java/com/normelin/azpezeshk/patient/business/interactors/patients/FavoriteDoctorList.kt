/*
 * Loads the patient's favourite doctors as a cold flow of states. Each collection emits loading,
 * asks the service for the list, reports an empty count as an error and then maps the list to
 * domain doctors and emits them. Exceptions from any step, including the mapping, end in one state
 * built by handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.patients

import com.normelin.azpezeshk.patient.business.datasource.network.patients.PatientService
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.domain.util.MessageType
import com.normelin.azpezeshk.patient.business.domain.util.Response
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class FavoriteDoctorList(
    private val service: PatientService,
) {
    fun execute(): Flow<DataState<List<Doctor>>> = flow {
        // Loading goes out before the request starts, so a collector can show progress while it
        // runs.
        emit(DataState.loading())
        val listDoctors = service.getFavoriteDoctors()
        when {
            // The check reads count, not the list itself, and emits without returning, so flow
            // continues into the mapping below.
            listDoctors.count == 0 -> {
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
        }
        // The data state is emitted even after an empty-list error
        val doctors: List<Doctor> = listDoctors.value!!.asDomain()

        // A null value fails at the force-unwrap above, so the catch emits its error state and
        // this line is never reached.
        emit(DataState.data(response = null, data = doctors))

    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
