/*
 * Click listener shared by three AudioCallFragment buttons, with the int code fixed at
 * construction: 0 toggles speaker mode, 1 ends the call, and any other value opens the attach
 * screen.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall;

import android.view.View;

public final class AudioCallSecondaryClickListener implements View.OnClickListener {
    public final int action;
    public final AudioCallFragment fragment;

    public AudioCallSecondaryClickListener(AudioCallFragment audioCallFragment, int i) {
        this.action = i;
        this.fragment = audioCallFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any code other than 0 or 1, such as 2 or -1, falls through to the attach screen.
        switch (this.action) {
            case 0:
                AudioCallFragment.toggleSpeakerMode(this.fragment, view);
                return;
            case 1:
                AudioCallFragment.onEndCallClicked(this.fragment, view);
                return;
            default:
                AudioCallFragment.openAttachScreen(this.fragment, view);
                return;
        }
    }
}
