/*
 * Fetches the medical-history options, flags those already in the caller's list, and emits them
 * after a loading state; any failure is caught and emitted via handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.general

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.general.GeneralService
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.GenericMedical
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MedicalHistoryGeneral (
    private val service: GeneralService,
) {
    fun execute(list: List<GenericMedical>?): Flow<DataState<List<GenericMedical>>> = flow {
        emit(DataState.loading<List<GenericMedical>>())
        // A null value leaves response null, skipping marking and emitting data holding null.
        val response = service.getMedicalHistory().value?.asDomain()
        response?.let {
            it.forEach{genericMedical ->
                val item = list?.find { it.slug == genericMedical.slug }
                if(item != null)
                    genericMedical.value = true
            }
        }

        emit(DataState.data<List<GenericMedical>>(null, response))
    }.catch {
        emit(handleUseCaseException(it))
    }
}
