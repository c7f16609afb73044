/*
 * One callback object that RoomFragment can use both as an activity-result callback and as a
 * LiveData observer. Each callback is forwarded to a static RoomFragment hook.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import java.util.List;

public final class RoomFragmentObserver implements ActivityResultCallback, Observer {
    public final RoomFragment fragment;

    public RoomFragmentObserver(RoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object it) {
        // Any result that is not a List throws ClassCastException here.
        RoomFragment.invokeFilesPicked(this.fragment, (List) it);
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object m) {
        // Each emitted value must be a RoomState.
        RoomFragment.invokeSubscribeObservers(this.fragment, (RoomState) m);
    }
}
