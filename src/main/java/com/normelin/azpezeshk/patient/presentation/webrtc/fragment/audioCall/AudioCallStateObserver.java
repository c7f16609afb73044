/*
 * Routes two callbacks for one AudioCallFragment: a value arriving through o5.b_2.a is cast to
 * Long and sent to updateDurationTimer, and each LiveData AudioCallState is sent to
 * handleStateUpdate. Either cast throws if the value has another type.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall;

import androidx.lifecycle.Observer;

public final class AudioCallStateObserver implements o5.b_2, Observer {
    public final AudioCallFragment fragment;

    public AudioCallStateObserver(AudioCallFragment audioCallFragment) {
        this.fragment = audioCallFragment;
    }

    @Override // o5.b_2
    public final void a(Object obj) {
        AudioCallFragment.updateDurationTimer(this.fragment, (Long) obj);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AudioCallFragment.handleStateUpdate(this.fragment, (AudioCallState) obj);
    }
}
