/*
 * Routes two callbacks for one AttachFragment to its static handlers. A LiveData change is cast to
 * MediaFilesState and passed to onFilesStateChanged, and an activity result is cast to
 * CropImageView.a_2 and passed to onCameraImagePicked.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.canhub.cropper.CropImageView;

public final class AttachFragmentCropObserver implements Observer, ActivityResultCallback {
    public final AttachFragment fragment;

    public AttachFragmentCropObserver(AttachFragment attachFragment) {
        this.fragment = attachFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if the observed LiveData emits anything other than
        // MediaFilesState.
        AttachFragment.onFilesStateChanged(this.fragment, (MediaFilesState) obj);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        AttachFragment.onCameraImagePicked(this.fragment, (CropImageView.a_2) obj);
    }
}
