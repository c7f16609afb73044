/*
 * One click listener class serves two AudioCallFragment buttons, chosen by the int passed at
 * construction: 0 calls onMuteClicked, and any other value opens the room screen. The clicked view
 * is passed through to the handler.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall;

import android.view.View;

public final class AudioCallPrimaryClickListener implements View.OnClickListener {
    public final int action;
    public final AudioCallFragment fragment;

    public AudioCallPrimaryClickListener(AudioCallFragment audioCallFragment, int i) {
        this.action = i;
        this.fragment = audioCallFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AudioCallFragment.onMuteClicked(this.fragment, view);
                return;
            default:
                AudioCallFragment.openRoomScreen(this.fragment, view);
                return;
        }
    }
}
