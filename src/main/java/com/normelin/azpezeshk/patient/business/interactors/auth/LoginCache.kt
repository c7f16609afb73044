/*
 * Loads the usernames of the accounts saved on the device. It emits a loading state, then either
 * the username list or an error shown as a dialog. Exceptions thrown while reading or mapping the
 * accounts are turned into a state by `handleUseCaseException`.
 */
package com.normelin.azpezeshk.patient.business.interactors.auth

import com.normelin.azpezeshk.patient.business.datasource.cache.auth.AuthTokenDao
import com.normelin.azpezeshk.patient.business.datasource.cache.auth.asUsernamesModel
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.domain.util.MessageType
import com.normelin.azpezeshk.patient.business.domain.util.Response
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LoginCache(private val cache: AuthTokenDao) {

    /**
     * Each collection queries the DAO again, so the list reflects whatever accounts are stored at
     * that moment.
     */
    fun execute(): Flow<DataState<List<String>>> = flow {
        // Loading is emitted before the DAO call so the UI can show progress while the query runs.
        emit(value = DataState.loading())

        // get username list
        val list = cache.getAllAccounts()?.asUsernamesModel()?.toMutableList()?.toList()

        // The list is null only when `getAllAccounts` returns null, because the safe-call chain
        // passes that null through. An empty list still counts as data and does not produce the
        // error dialog.
        if (list != null)
            emit(value = DataState.data(response = null, data = list))
        else
            emit(
                value = DataState.error(
                    response = Response(
                        message = "No account found",
                        uiComponentType = UIComponentType.Dialog,
                        messageType = MessageType.Error
                    )
                )
            )
    }.catch { cause ->
        emit(value = handleUseCaseException(cause))
    }
}
