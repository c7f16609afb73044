/*
 * Holds the body posted by rateDoctor. The rate defaults to 0, and the comment is optional.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.doctors.request

data class RateRequest(
    val doctor: String,

    val patient: String,

    val rate: Int = 0,

    val comment: String? = null,
)
