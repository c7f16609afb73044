/*
 * Pairs optional TURN and STUN server details, either of which may be null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response

data class TurnServerResponse(
    val turn: TurnResponse? = null,
    val stun: StunResponse? = null,
)
