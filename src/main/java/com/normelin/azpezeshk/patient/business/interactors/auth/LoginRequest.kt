/*
 * Logs a user in through the users service, then stores the returned token. The steps run in a
 * fixed order: emit loading, call the network, insert the token into the DAO, write to shared
 * preferences, and emit the token. If any step throws, including a failed insert, the flow skips
 * the remaining steps, so preferences are never written for an unsaved token.
 */
package com.normelin.azpezeshk.patient.business.interactors.auth

import com.normelin.azpezeshk.patient.business.datasource.cache.auth.AuthTokenDao
import com.normelin.azpezeshk.patient.business.datasource.cache.auth.asDatabase
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.datasource.network.users.UsersService
import com.normelin.azpezeshk.patient.business.datasource.network.users.response.asDomainModel
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.AuthToken
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LoginRequest(
    private val service: UsersService,
    private val authTokenDao: AuthTokenDao
) {
    fun execute(username: String, password: String): Flow<DataState<AuthToken>> = flow {
        emit(value = DataState.loading())

        // the service expects the number without its leading zero
        val phone = if (username.startsWith("0"))
            // Only one leading zero is removed. For example, "0123" becomes "123", and "00123"
            // becomes "0123".
            username.substring(1, username.length)
        else username

        // The stripped phone goes to the service, but the original `username`, with its zero, is
        // handed to the domain model.
        val apiToken = service.login(phone, password).asDomainModel(username)
        val token = authTokenDao.insert(apiToken.asDatabase())
        // A negative id from the insert is treated as a failed save. The exception is caught below
        // and emitted through `handleUseCaseException`.
        if (token < 0)
            throw Exception("can`t save token.")

        // These preference writes happen only after the token was saved, and each call creates its
        // own helper instance.
        SharedPrefsHelper().setUserName(username)
        SharedPrefsHelper().setToken(apiToken.accessToken)
        SharedPrefsHelper().setRefreshToken(apiToken.refreshToken)

        // The emitted token is the same object that was stored in the DAO and preferences.
        emit(
            value = DataState.data(
                response = null,
                data = apiToken
            )
        )

    }.catch { cause ->
        emit(value = handleUseCaseException(cause))
    }
}
