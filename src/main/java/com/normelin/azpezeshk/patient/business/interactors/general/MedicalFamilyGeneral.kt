/*
 * Loads the family medical list as a cold flow and sets value to true on each fetched entry whose
 * slug matches one in the caller's items. A loading state comes first, then the marked list.
 * Exceptions are turned into the state from handleUseCaseException.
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

class MedicalFamilyGeneral(
    private val service: GeneralService

) {
    fun execute(items: List<GenericMedical>?): Flow<DataState<List<GenericMedical>>> = flow {
        emit(DataState.loading<List<GenericMedical>>())
        val response = service.getMedicalFamily()
        val asDomain = response.value?.asDomain()
        // Each fetched entry scans all of items, so the cost grows with the product of both sizes.
        // Duplicate slugs in items change nothing beyond the single true flag.
        asDomain?.forEach { generic ->
            if (items?.find { it.slug == generic.slug } != null)
                generic.value = true
        }
        // When response.value is null, this emits null data rather than failing.
        emit(DataState.data(
            response = null,
            data = asDomain
        ))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
