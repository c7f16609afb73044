/*
 * Declares the user actions the rate screen sends to its view model, each carrying at most one
 * value.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.rate

sealed class RateEvents{
    data class CacheRate(
        val rate : Int
    ) : RateEvents()

    data class CacheComment(
        val comment : String
    ) : RateEvents()

    object OnSubmit : RateEvents()

    object OnRemoveHeadFromQueue : RateEvents()
}
