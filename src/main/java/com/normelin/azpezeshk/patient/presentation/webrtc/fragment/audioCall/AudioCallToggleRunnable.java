/*
 * Deferred call that passes a stored boolean to one of three AudioCallFragment methods, chosen by
 * an int code: 0 updates the mic layout, 1 runs the audio mute update, and any other value
 * releases call resources. Both values are fixed at construction, so every run of one instance
 * makes the same call.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall;

public final class AudioCallToggleRunnable implements Runnable {
    public final int action;
    public final boolean enabled;
    public final AudioCallFragment fragment;

    public AudioCallToggleRunnable(AudioCallFragment audioCallFragment, boolean z, int i) {
        this.action = i;
        this.fragment = audioCallFragment;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                AudioCallFragment.updateMicLayout(this.fragment, this.enabled);
                return;
            case 1:
                AudioCallFragment.runAudioMuteUpdate(this.fragment, this.enabled);
                return;
            default:
                AudioCallFragment.releaseCallResources(this.fragment, this.enabled);
                return;
        }
    }
}
