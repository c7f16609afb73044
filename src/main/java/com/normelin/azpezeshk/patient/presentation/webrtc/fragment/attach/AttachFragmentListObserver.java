/*
 * Forwards callbacks for one AttachFragment to its static handlers: LiveData updates go to
 * onAttachStateChanged as AttachState, and activity results go to onFilesPickedResult as a List.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import java.util.List;

public final class AttachFragmentListObserver implements Observer, ActivityResultCallback {
    public final AttachFragment fragment;

    public AttachFragmentListObserver(AttachFragment attachFragment) {
        this.fragment = attachFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AttachFragment.onAttachStateChanged(this.fragment, (AttachState) obj);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result is passed on as a raw List, so element types are not checked here.
        AttachFragment.onFilesPickedResult(this.fragment, (List) obj);
    }
}
