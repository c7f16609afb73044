/*
 * Sends the FCM token to the server for the signed-in user. It emits loading, then stops early
 * with an error-typed Response when SharedPrefsHelper holds an empty access token. Otherwise it
 * posts an FCMRequest, records success with setFCMSent(true) and emits a success Response. An
 * unsuccessful HTTP reply is thrown and, like other exceptions, emitted through
 * handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.auth

import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.datasource.network.users.UsersService
import com.normelin.azpezeshk.patient.business.datasource.network.users.request.FCMRequest
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.domain.util.MessageType
import com.normelin.azpezeshk.patient.business.domain.util.Response
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RegisterFCM constructor(val service: UsersService) {

    fun execute(fcmToken: String): Flow<DataState<Response>> =
        flow {
            emit(DataState.loading())

            // The missing-token case is reported as data, not as an error state, so collectors
            // must check messageType to tell it apart from success.
            if (SharedPrefsHelper().getToken().isEmpty()) {
                emit(
                    DataState.data(
                        null,
                        Response(
                            message = "there is no access token",
                            uiComponentType = UIComponentType.None,
                            messageType = MessageType.Error
                        )
                    )
                )
                return@flow
            }

            val request = FCMRequest(fcmToken)
            val res = service.registerFCM( request)
            // Non-2xx replies throw here, so setFCMSent below runs only after the server has
            // accepted the token.
            if (!res.isSuccessful) throw Exception("can`t register fcm token.")

            SharedPrefsHelper().setFCMSent(true)
            emit(
                DataState.data(
                    null,
                    Response(
                        message = "register fcm success.",
                        uiComponentType = UIComponentType.None,
                        messageType = MessageType.Success
                    )
                )
            )

        }.catch {
            emit(it.handleUseCaseException<Response>() as DataState<Response>)
        }

}
