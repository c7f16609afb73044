/*
 * Ends the session by clearing stored tokens and reports progress as a flow: loading, then a data
 * state carrying a dialog Response, or an error dialog with the exception message if clearing
 * fails.
 */
package com.normelin.azpezeshk.patient.business.interactors.session

import com.normelin.azpezeshk.patient.business.datasource.cache.auth.AuthTokenDao
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.domain.util.MessageType
import com.normelin.azpezeshk.patient.business.domain.util.Response
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class Logout(
    private val authTokenDao: AuthTokenDao,
) {

    fun execute(): Flow<DataState<Response>> = flow {
        emit(DataState.loading())
        // Must finish before the success state is emitted, so collectors see success only after
        // the tokens are cleared; a throw here skips it.
        authTokenDao.clearTokens()
        emit(DataState.data(
            null,
            data = Response(
                message = "Logout success.",
                uiComponentType = UIComponentType.Dialog,
                messageType = MessageType.Error
            )
        ))
    }.catch {
        // ToDo: check for errors using response code and handle accordingly
        it.printStackTrace()
        // The exception message can be null and is passed on unchanged as the Response message.
        emit(DataState.error(
            response = Response(
                message = it.message,
                uiComponentType = UIComponentType.Dialog,
                messageType = MessageType.Error
            )
        ))
    }
}
