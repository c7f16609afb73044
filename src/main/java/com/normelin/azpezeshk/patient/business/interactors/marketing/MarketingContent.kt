/*
 * Sends a one-time marketing request and reports the outcome as a flow of DataState<Boolean>. The
 * flow first emits loading. If the saved sent flag is already set, it emits true without any
 * network call. Otherwise it emits whether the request succeeded. Any exception is turned into an
 * error state by handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.marketing

import android.os.Build
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.datasource.network.marketing.MarketingService
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MarketingContent(
    private val service: MarketingService
) {
    fun execute(): Flow<DataState<Boolean>> = flow {
        emit(DataState.loading<Boolean>())
        if (SharedPrefsHelper().isMarketingSent()) {
            emit(DataState.data<Boolean>(null, true))
            return@flow
        }
        // The user agent carries the device brand, build fingerprint and model in one string.
        val fullUserAgent = "okhttp/4.7.2 (${Build.BRAND}; ${Build.FINGERPRINT}; ${Build.MODEL}) Mobile"
        val response = service.marketingContent(com.normelin.azpezeshk.patient.business.datasource.network.ServerAddress.of("https://clinic.example/marketing/backtrack/"), fullUserAgent)
        // Only a successful response sets the flag checked above, so after a failure a later call
        // sends the request again.
        if (response.isSuccessful) {
            SharedPrefsHelper().setMarketingSent(true)
        }
        emit(DataState.data<Boolean>(null, response.isSuccessful))
    }.catch { e ->
        emit(e.handleUseCaseException<Boolean>())
    }
}
