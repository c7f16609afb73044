/*
 * Requests the medication options, marks the ones matching the caller's selection by slug, and
 * emits a loading state followed by the marked list; thrown errors become an emitted state through
 * handleUseCaseException.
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

class MedicalMedicationGeneral (
    private val service: GeneralService,
) {
    fun execute(list: List<GenericMedical>?): Flow<DataState<List<GenericMedical>>> = flow {
        emit(DataState.loading<List<GenericMedical>>())
        val response = service.getMedicalMedication().value?.asDomain()
        response?.let {
            it.forEach{genericMedical ->
                val item = list?.find { it.slug == genericMedical.slug }
                if(item != null)
                    genericMedical.value = true
            }
        }

        emit(DataState.data<List<GenericMedical>>(null, response))
    }.catch {
        // catch only covers exceptions raised upstream inside the flow block.
        emit(handleUseCaseException(it))
    }
}
