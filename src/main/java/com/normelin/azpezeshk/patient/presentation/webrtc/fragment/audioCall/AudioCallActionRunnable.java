/*
 * Runs one of two AudioCallFragment actions, chosen by an int code fixed at construction: 0 opens
 * the rating screen, and any other value calls showReconnectErrorAndEnd.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall;

public final class AudioCallActionRunnable implements Runnable {
    public final int action;
    public final AudioCallFragment fragment;

    public AudioCallActionRunnable(AudioCallFragment audioCallFragment, int i) {
        this.action = i;
        this.fragment = audioCallFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                AudioCallFragment.openRatingScreen(this.fragment);
                return;
            default:
                AudioCallFragment.showReconnectErrorAndEnd(this.fragment);
                return;
        }
    }
}
