/*
 * Declares a closed set of call events: events without data are singleton objects, and the rest
 * are data classes carrying an SDP string, a mute flag or an ICE candidate, so a when over
 * CallEvents can cover every case without an else branch.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc

import org.webrtc.IceCandidate

sealed class CallEvents {

    object OnRemoveHeadFromQueue : CallEvents()

    object ConnectClient : CallEvents()
    object DisConnectClient : CallEvents()


    /**
     * The candidate is nullable, so each consumer of this event must handle a null value.
     */
    data class SendCandidate(
        val iceCandidate: IceCandidate?,
    ) : CallEvents()

    data class SendOffer(
        val sdp: String,
    ) : CallEvents()


    data class SendAnswer(
        val sdp: String,
    ) : CallEvents()


    data class SendMuteMic(
        val isMuted: Boolean
    ) : CallEvents()


    data class SendMuteVideo(
        val isMuted: Boolean
    ) : CallEvents()


    data class SendMuteAudio(
        val isMuted: Boolean
    ) : CallEvents()

    object SendEnded: CallEvents()
    object SendCancel: CallEvents()
    object SendEngaged: CallEvents()
    object SendAttend: CallEvents()
    object Reconnecting: CallEvents()

}
