/*
 * Loads the general allergy list as a cold flow and sets value to true on each fetched entry whose
 * slug also appears in the caller's items. It emits loading first, then the marked list. Any
 * thrown exception becomes the state from handleUseCaseException.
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

class MedicalAllergyGeneral(
    private val service: GeneralService

) {
    fun execute(items: List<GenericMedical>?): Flow<DataState<List<GenericMedical>>> = flow {
        emit(DataState.loading<List<GenericMedical>>())
        val response = service.getMedicalGeneralAllergies()
        val asDomain = response.value?.asDomain()
        // Matching is by slug only. For example, items holding slug x, checked against fetched
        // entries x and y, sets only x.value to true and leaves y as asDomain built it. Null items
        // mark nothing.
        asDomain?.forEach { generic ->
            if (items?.find { it.slug == generic.slug } != null)
                generic.value = true
        }
        // A null response value is not an error here: it passes through as null data.
        emit(DataState.data(
            response = null,
            data = asDomain
        ))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
