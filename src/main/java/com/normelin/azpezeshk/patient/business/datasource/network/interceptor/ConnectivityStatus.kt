/*
 * Offers a single companion function, callable without an instance, that reads the current network
 * state.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.interceptor

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a connected network right now.
 */
class ConnectivityStatus {
    companion object {
        @Suppress("DEPRECATION")
        fun isInternetAvailable(context: Context): Boolean {
            // A missing service, no active network or a network that is not connected all give
            // false, never null.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            return connectivityManager?.activeNetworkInfo?.isConnected == true
        }
    }
}
