/*
 * Wraps one Response so DataState can carry it as its message.
 */
package com.normelin.azpezeshk.patient.business.domain.util

data class StateMessage(
    val response: Response
)
