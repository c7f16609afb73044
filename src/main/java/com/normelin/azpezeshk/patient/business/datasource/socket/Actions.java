/*
 * Names the action kinds used by the socket layer, listed by call stage.
 */
package com.normelin.azpezeshk.patient.business.datasource.socket;

public enum Actions {
    USER,RECEIVED,ATTENDED,BUSY,AUDIO_MUTE,VIDEO_MUTE,MIC_MUTE,
    OFFER,ANSWER,CANDIDATE,
    ENGAGED,PING,PONG,REJECTED,CANCELED,COMPLETED,
    DISCONNECTED, ENDED, ERROR, WARNING
}
