/*
 * Reads doctor categories from the local CategoryDoctorDao, converts them to GenericContent, and
 * emits them in a cold Flow of DataState after a loading state. Each entry whose slug equals the
 * given slug is marked as selected. Errors become a state through handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.doctors

import com.normelin.azpezeshk.patient.business.datasource.cache.general.CategoryDoctorDao
import com.normelin.azpezeshk.patient.business.datasource.cache.general.asGeneralDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DoctorCategoryCache(
    private val doctorDao: CategoryDoctorDao
) {

    fun execute(slug: String? = null) : Flow<DataState<List<GenericContent>>> = flow {
        emit(DataState.loading())

        val content = doctorDao.getCategories().asGeneralDomain()

        // With the default null slug, only entries whose own slug is null get selected. This loop
        // only sets isSelected to true and never clears it.
        content.forEach { generalContent ->
            if (generalContent.slug == slug)
                generalContent.isSelected = true
        }

        emit(DataState.data(data = content))
    }.catch { throwable ->
        emit(handleUseCaseException(throwable))
    }
}
