/*
 * Runs phone-number OTP validation as a cold flow that does nothing until collected. It emits
 * loading, sends the phone number, country code and code to the users service, maps the response
 * to an AuthToken, stores it in the token table and then in shared preferences, and finally emits
 * it. An exception thrown at any of these steps, including a failed insert, is turned into a
 * DataState by handleUseCaseException.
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

@Suppress("CANDIDATE_CHECKERS_ERROR")
class ValidationRequest(
    private val service: UsersService,
    private val authTokenDao: AuthTokenDao,
) {

    // will emit valid jwt token and refresh token.
    fun execute(
        phoneNumber: String,
        countryCode: String,
        otp: String,
    ): Flow<DataState<AuthToken>> = flow{
        emit(DataState.loading())

        val result = service.validation(
            com.normelin.azpezeshk.patient.business.datasource.network.users.request.ValidationRequest(
                phoneNumber,
                countryCode,
                otp
            )
        )
        // The response's firstName picks the mapping: null or empty maps the response alone,
        // otherwise the phone number is passed in too.
        val token =
            if (result.firstName.isNullOrEmpty()) {
                result.asDomainModel()
            } else {
                result.asDomainModel(phoneNumber)
            }

        //Save Authorize Token in database
        val rowID = authTokenDao.insert(token.asDatabase())
        // A negative row id counts as a failed save; throwing stops the flow before shared
        // preferences are written or the token is emitted.
        if (rowID < 0)
            throw Exception("can`t save token.")

        //save tokens in shared preferences
        SharedPrefsHelper().setUserName(phoneNumber)
        SharedPrefsHelper().setToken(token.accessToken)
        SharedPrefsHelper().setRefreshToken(token.refreshToken)

        emit(DataState.data(null, token))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
