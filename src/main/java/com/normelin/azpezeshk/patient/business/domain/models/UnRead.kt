package com.normelin.azpezeshk.patient.business.domain.models

/**
 * Number of chat messages of a visit room that the patient has not read yet.
 */
data class UnRead(
    val count: Int = 0
)
