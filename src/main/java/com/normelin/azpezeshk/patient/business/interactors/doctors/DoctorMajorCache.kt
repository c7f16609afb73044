/*
 * Reads the cached majors from the DAO, maps them to GenericContent, and emits them as a cold flow
 * of states. Loading comes first, then the list with the major matching the given slug marked as
 * selected. An exception goes to handleUseCaseException, whose result is emitted.
 */
package com.normelin.azpezeshk.patient.business.interactors.doctors

import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.majors.MajorDoctorDao
import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.majors.asGeneralDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DoctorMajorCache(private val doctorDao: MajorDoctorDao) {

    fun execute(slug: String? = null): Flow<DataState<List<GenericContent>>> = flow {
        emit(DataState.loading())
        val list = doctorDao.getMajors().asGeneralDomain()
        // This only ever sets the flag to true, so other entries keep whatever flag the mapping
        // gave them. A null slug marks only majors whose slug is also null.
        list.forEach { major -> if (major.slug == slug) major.isSelected = true }
        emit(DataState.data(data = list))
    }.catch { emit(handleUseCaseException(it)) }
}
