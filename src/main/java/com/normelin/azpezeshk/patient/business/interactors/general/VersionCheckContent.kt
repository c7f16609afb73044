/*
 * Runs a version check as a cold flow: emits loading, waits 3000 ms, calls versionCheck and maps
 * the reply. It then emits the model as data only when its versionCode exceeds 80, and null data
 * otherwise. A failure in the call or mapping is emitted as handleUseCaseException's state
 * instead.
 */
package com.normelin.azpezeshk.patient.business.interactors.general

import com.normelin.azpezeshk.patient.business.datasource.network.general.GeneralService
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.VersionCheck
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class VersionCheckContent(
    private val service: GeneralService
) {

    fun execute(): Flow<DataState<VersionCheck>> = flow {

        emit(DataState.loading())
        // The pause comes after loading is emitted, so collectors stay in the loading state for at
        // least three seconds.
        delay(3000)
        val response = service.versionCheck()
        val model = response.asDomain()
        // Only report a version newer than this build's version code
        val result = if (model.versionCode > 80) model else null
        emit(
            DataState.data(
                response = null,
                data = result
            )
        )
    }.catch { cause ->
        emit(handleUseCaseException(cause))
    }

}
