/*
 * Holds a TURN server's url and login; every field is nullable and mutable.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response

data class TurnResponse(
    var url: String? = null,
    var user: String? = null,
    var password: String? = null
)
