/*
 * Speed multipliers for VoiceRippleView: its 400 ms sample delay is divided by value, and its
 * shrink step is multiplied by it.
 */
package com.normelin.azpezeshk.patient.presentation.widget.voiceRecorderView;

/**
 * How often the ripple samples the microphone, or how fast it shrinks back: a higher rate means
 * more often or faster.
 */
public enum Rate {
    LOW(1), MEDIUM(2), HIGH(4);

    public final int value;

    Rate(int value) {
        this.value = value;
    }
}
