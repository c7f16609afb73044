/*
 * Overrides two hooks of the cropper library's activity. createCropImageView builds the screen and
 * hands the crop view back. getTmpFileUri makes the file that a camera capture is written to. The
 * two public methods let listeners read that Uri and pass a result into onPickImageResult.
 */
package com.normelin.azpezeshk.patient.presentation.picker;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.canhub.cropper.CropImageView;
import com.normelin.azpezeshk.patient.R;

import java.io.File;
import java.io.IOException;

import app.picker.CropControlClickListener;
import app.picker.CropOptionsClickListener;

/**
 * The app's crop screen: the cropper's screen shown with the app's own layout (activity_cropper).
 * Back cancels, rotate turns by the options' step, flip mirrors, accept crops. Camera pictures go
 * to the cache directory through the app's picker file provider.
 */
public class CropImageActivity extends com.canhub.cropper.CropImageActivity {

    public static final int INITIAL_STATE = 0;

    @Override
    protected CropImageView createCropImageView() {
        // The layout must be set before the findViewById calls below, or every lookup returns
        // null.
        setContentView(R.layout.activity_cropper);
        findViewById(R.id.backButton).setOnClickListener(new CropControlClickListener(this, 2));
        findViewById(R.id.rotateRight).setOnClickListener(new CropOptionsClickListener(this, 0));
        findViewById(R.id.flip).setOnClickListener(new CropControlClickListener(this, 1));
        // The accept icon and the accept button get listeners built with the same code, so both
        // act alike.
        findViewById(R.id.acceptIcon).setOnClickListener(new CropControlClickListener(this, 0));
        findViewById(R.id.acceptButton).setOnClickListener(new CropControlClickListener(this, 0));
        return findViewById(R.id.cropImageView);
    }

    @Override
    protected Uri getTmpFileUri() {
        try {
            File file = File.createTempFile("tmp_image_file", ".png", getCacheDir());
            // The authority must match the declared file provider (the package name plus
            // .imagepicker.provider), or getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(this, getPackageName() + ".imagepicker.provider", file);
        } catch (IOException e) {
            // The overridden hook cannot throw a checked exception, so an I/O failure is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** Where the camera writes its picture. */
    public Uri getCameraImageUri() {
        return latestTmpUri;
    }

    /** Takes a taken or picked image (null when there is none). */
    public void handleImageResult(Uri uri) {
        onPickImageResult(uri);
    }
}
