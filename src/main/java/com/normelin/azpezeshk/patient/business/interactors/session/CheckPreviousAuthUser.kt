/*
 * Looks for a stored session in preferences and reports it as a single flow state. If an access
 * token exists, the saved access and refresh tokens are emitted as data; otherwise an error state
 * is emitted. The absent case is signalled by throwing, so it and any other failure share the
 * catch path. No loading state is emitted first.
 */
package com.normelin.azpezeshk.patient.business.interactors.session

import com.normelin.azpezeshk.patient.business.datasource.cache.auth.AuthTokenDao
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.domain.models.AuthToken
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.domain.util.MessageType
import com.normelin.azpezeshk.patient.business.domain.util.Response
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CheckPreviousAuthUser(
    private val authTokenDao: AuthTokenDao,
) {

    /**
     * Both the no-session case and unexpected failures end here, as an error state with
     * UIComponentType.None.
     */
    private fun returnNoPreviousAuthUser(): DataState<AuthToken>{
        return DataState.error(
            response = Response(
                message = "Done checking for previously authenticated user.",
                uiComponentType = UIComponentType.None,
                messageType = MessageType.Error
            )
        )
    }

    fun execute(
    ): Flow<DataState<AuthToken>> = flow {
        //checking for preference
        val accessToken = SharedPrefsHelper().getToken()

        // Only the access token decides; the refresh token is read afterwards and not checked, so
        // it may be empty.
        if (accessToken.isNotEmpty()) {
            val refreshToken = SharedPrefsHelper().getRefreshToken()
            val authToken =
                AuthToken(accessToken = accessToken, refreshToken = refreshToken)

            emit(
                DataState.data(
                    null,
                    data = authToken
                )
            )
        } else {
            throw Exception("No previously authenticated user. This error can be ignored.")
        }
    }.catch {
        it.printStackTrace()
        emit(returnNoPreviousAuthUser())
    }
}
