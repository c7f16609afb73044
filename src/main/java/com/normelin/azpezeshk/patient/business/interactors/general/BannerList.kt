/*
 * Fetches banners from GeneralService as a flow that emits a loading state, then the response
 * value mapped to domain Banner models; any exception thrown upstream is caught and emitted as the
 * state built by handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.general

import com.normelin.azpezeshk.patient.business.datasource.network.general.GeneralService
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Banner
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class BannerList(
    private val service: GeneralService
) {

    fun execute(): Flow<DataState<List<Banner>>> = flow {
        emit(DataState.loading())

        val response = service.getBanner()
        // A null response value is passed on as null data rather than failing.
        val domainResponse = response.value?.asDomain()

        emit(DataState.data(data = domainResponse, response = null))
    }.catch { emit(handleUseCaseException(it)) }
}
