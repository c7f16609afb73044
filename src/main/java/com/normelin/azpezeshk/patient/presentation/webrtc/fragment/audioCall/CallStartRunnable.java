/*
 * Forwards three long values and a fragment to a duration formatter chosen by kind: 0 sends them
 * to AudioCallFragment.formatDuration, and any other kind sends them to
 * VideoCallFragment.setDurationText.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall;

import com.normelin.azpezeshk.patient.presentation.webrtc.BaseCallFragment;
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall.VideoCallFragment;

public final class CallStartRunnable implements Runnable {
    public final long callId;
    public final long delay;
    public final int kind;
    public final long interval;
    /**
     * The fragment is stored as Object and cast in run, so kind must match its type; for example,
     * kind 0 with a VideoCallFragment throws ClassCastException.
     */
    public final Object fragment;

    public CallStartRunnable(long j, BaseCallFragment baseCallFragment, long j2, long j3, int i) {
        this.kind = i;
        this.callId = j;
        this.fragment = baseCallFragment;
        this.delay = j2;
        this.interval = j3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioCallFragment.formatDuration(this.callId, (AudioCallFragment) this.fragment, this.delay, this.interval);
                return;
            default:
                VideoCallFragment.setDurationText(this.callId, (VideoCallFragment) this.fragment, this.delay, this.interval);
                return;
        }
    }
}
