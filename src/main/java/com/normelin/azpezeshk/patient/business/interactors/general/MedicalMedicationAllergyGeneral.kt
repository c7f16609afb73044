/*
 * Loads medication-allergy options from the service, sets value to true on each whose slug the
 * caller already holds, then emits the list as data after a loading state. Exceptions are
 * converted by handleUseCaseException and emitted.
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

class MedicalMedicationAllergyGeneral (
    private val service: GeneralService,
) {
    fun execute(list: List<GenericMedical>?): Flow<DataState<List<GenericMedical>>> = flow {
        emit(DataState.loading<List<GenericMedical>>())
        val response = service.getMedicalMedicationAllergies().value?.asDomain()
        // Entries whose slug is not matched keep whatever value the mapping gave them; they are
        // never reset to false.
        response?.let {
            it.forEach{genericMedical ->
                val item = list?.find { it.slug == genericMedical.slug }
                if(item != null)
                    genericMedical.value = true
            }
        }

        // Emitted even when response is null.
        emit(DataState.data<List<GenericMedical>>(null, response))
    }.catch {
        emit(handleUseCaseException(it))
    }
}
