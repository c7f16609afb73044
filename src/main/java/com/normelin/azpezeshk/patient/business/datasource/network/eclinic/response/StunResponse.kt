/*
 * Wraps one mutable url, null until a value is supplied.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response

data class StunResponse(
    var url: String? = null
)
