/*
 * Switches call audio between the speaker phone and the earpiece. create() gets the AudioManager
 * from the application context, not from the context it is given. Each setDefaultAudioDevice call
 * records the choice, puts the system audio into communication mode and turns the speaker on only
 * for SPEAKER_PHONE.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.core

import android.content.Context
import android.media.AudioManager

/**
 * Routes call audio over the system [AudioManager]: the speaker phone or the earpiece.
 */
class RTCAudioManager private constructor(context: Context) {

    enum class AudioDevice {
        SPEAKER_PHONE, EARPIECE
    }

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Stays null until setDefaultAudioDevice is first called.
     */
    var defaultAudioDevice: AudioDevice? = null
        private set

    fun setDefaultAudioDevice(device: AudioDevice) {
        defaultAudioDevice = device
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = device == AudioDevice.SPEAKER_PHONE
    }

    companion object {
        fun create(context: Context): RTCAudioManager = RTCAudioManager(context.applicationContext)
    }
}
