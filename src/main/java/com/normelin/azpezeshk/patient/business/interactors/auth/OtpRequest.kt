/*
 * Requests a one-time password for a phone number. It emits loading, sends the number and country
 * code to UsersService.otp, then emits the mapped Otp model. Any exception from the call or the
 * mapping is emitted through handleUseCaseException instead.
 */
package com.normelin.azpezeshk.patient.business.interactors.auth

import com.normelin.azpezeshk.patient.business.datasource.network.users.UsersService
import com.normelin.azpezeshk.patient.business.datasource.network.users.response.asDomainModel
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Otp
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class OtpRequest constructor(val service: UsersService) {

    fun execute(phoneNumber: String, countryCode: String): Flow<DataState<Otp>> =
        flow {
            emit(DataState.loading())

            // The name is fully qualified because this class shares the name OtpRequest with the
            // network request type.
            val otpRequest = com.normelin.azpezeshk.patient.business.datasource.network.users.request.OtpRequest(
                phoneNumber,
                countryCode
            )
            val otpResponse = service.otp(otpRequest)
            val data = otpResponse.asDomainModel()
            emit(DataState.data(null, data))

        }.catch {
            emit(it.handleUseCaseException<Otp>() as DataState<Otp>)
        }

}
