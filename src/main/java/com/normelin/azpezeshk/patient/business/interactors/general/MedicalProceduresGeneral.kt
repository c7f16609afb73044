/*
 * Fetches medical procedures through GeneralService as a flow that emits a loading state first and
 * then the mapped list, with entries the caller already chose flagged. Any thrown exception
 * becomes a state through handleUseCaseException.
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

class MedicalProceduresGeneral(
    private val service: GeneralService
) {

    /**
     * Matching is by slug only. A null listAdded flags nothing, and a null response value emits
     * data of null.
     */
    fun execute(
        listAdded: List<GenericMedical>?
    ): Flow<DataState<List<GenericMedical>>> = flow {
        emit(DataState.loading())

        val response = service.getMedicalProcedures()


        val list: List<GenericMedical>? = response.value?.asDomain()
        // Mark procedures that are already in the given list
        list?.forEach { genericMedical: GenericMedical ->
            if (listAdded?.firstOrNull { it.slug == genericMedical.slug } != null){
                // For example, with listAdded slugs a, and fetched slugs a and b, only a is set to
                // true while b keeps its mapped value.
                genericMedical.value = true
            }
        }
        emit(DataState.data(null, list))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }

}
