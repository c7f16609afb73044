/*
 * Asks the server to unregister the FCM token stored in shared preferences and reports the outcome
 * as a flow. The flow emits loading first, then true or false from the response status, or a
 * handled error if anything throws.
 */
package com.normelin.azpezeshk.patient.business.interactors.auth

import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.datasource.network.users.UsersService
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class UnRegisterFCM(
    private val service: UsersService
) {
    fun execute(): Flow<DataState<Boolean>> = flow {
        emit(DataState.Companion.loading())
        val oldToken = SharedPrefsHelper().getFCMToken()
        val result = service.unregisterFCM(oldToken)
        // An unsuccessful response is emitted as data false, not as an error state.
        if (result.isSuccessful) {
            emit(DataState.Companion.data(null,true))
        } else {
            emit(DataState.Companion.data(null,false))
        }
    }.catch {
        emit(handleUseCaseException(it))
    }
}
