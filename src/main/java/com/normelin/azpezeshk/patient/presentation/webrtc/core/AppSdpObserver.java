/*
 * Empty implementation of every WebRTC SdpObserver callback; a subclass overrides only the results
 * it needs, and the rest are ignored.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.core;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public class AppSdpObserver implements SdpObserver {
    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {

    }

    @Override
    public void onSetSuccess() {

    }

    @Override
    public void onCreateFailure(String s) {

    }

    @Override
    public void onSetFailure(String s) {

    }
}
