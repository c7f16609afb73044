/*
 * Registers a user through UsersService and then tags the cached auth token with a user name,
 * reporting progress as a flow of DataState values. The flow emits loading first, then the cached
 * token as data. Any exception, including a failed response, is caught and emitted through
 * handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.auth

import app.di.ToStringHelper
import com.normelin.azpezeshk.patient.business.datasource.cache.auth.AuthTokenDao
import com.normelin.azpezeshk.patient.business.datasource.cache.auth.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.users.UsersService
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.AuthToken
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RegisterRequest(
    private val service: UsersService,
    private val authTokenDao: AuthTokenDao
) {
    fun execute(
        firstName: String? = null,
        lastName: String? = null,
        phoneNumber: String? = null,
        countryCode: String? = null,
        referral: String?,
    ): Flow<DataState<AuthToken>> = flow {
        emit(DataState.Companion.loading())
        // Only the names and referral go into the network request; phoneNumber and countryCode are
        // used only for the cached user name below.
        val request = com.normelin.azpezeshk.patient.business.datasource.network.users.request.RegisterRequest(
            firstName = firstName,
            lastName = lastName,
            referral = referral
        )

        val result = service.register(
            registerRequest = request
        )
        // A non-success response becomes an exception so the catch operator reports it, and the
        // cache is left untouched in that case.
        if (!result.isSuccessful) {
            throw  Exception("can`t register account.")
        }
        val token = authTokenDao.getToken()

        // The stored user name is built from the country code and the phone number
        token?.accessToken?.let {
            authTokenDao.updateUserName(
                accessToken = it,
                userName = ToStringHelper.userName(countryCode, phoneNumber)
            )
        }
        // If no token is cached, the user name update is skipped and the emitted data is null.
        emit(DataState.Companion.data(null, token?.asDomain()))
    }.catch {
        emit(
            handleUseCaseException(it)
        )
    }
}
