/*
 * Bundles optional data, an optional message built from a Response, and a loading flag, created
 * through three companion factories.
 */
package com.normelin.azpezeshk.patient.business.domain.util

data class DataState<out T>(
    val stateMessage: StateMessage? = null,
    val data: T? = null,
    val isLoading: Boolean = false
) {

    companion object {
        fun <T> loading(
            isLoading: Boolean = true
        ) = DataState<T>(
            isLoading = isLoading,
            stateMessage = null,
            data = null
        )

        /**
         * A null response leaves stateMessage null; isLoading always stays false here.
         */
        fun <T> data(
            response: Response? = null,
            data: T? = null
        ) = DataState(
            stateMessage = response?.let {
                StateMessage(
                    response = it
                )
            },
            data = data
        )

        fun <T> error(
            response: Response) = DataState<T>(
                stateMessage = StateMessage(response)
            )
    }
}
