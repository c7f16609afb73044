/*
 * Pairs a required insurance id with a price defaulting to zero.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response

data class InsuranceResponse(
    val insuranceId: Int,

    val insurancePrice: Float? = 0F
)
