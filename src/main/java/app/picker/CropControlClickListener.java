/*
 * Turns a click on a crop screen control into one call on its CropImageActivity, with the action
 * code fixed at construction choosing which call.
 */
package app.picker;

import android.view.View;

import com.canhub.cropper.CropImageView;
import com.normelin.azpezeshk.patient.presentation.picker.CropImageActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 crops, action 1 flips the crop view, and any other value cancels the activity
 * with setResultCancel().
 */
public final class CropControlClickListener implements View.OnClickListener {

    /**
     * Values other than 0 and 1 all reach the cancel branch, so an unexpected code cancels instead
     * of failing.
     */
    public final int action;

    public final CropImageActivity activity;

    public CropControlClickListener(CropImageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                CropImageActivity activity = this.activity;
                int initialState = CropImageActivity.INITIAL_STATE;
                // Fails fast with a Kotlin null-check error if the listener was built with a null
                // activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.cropImage();
                return;
            }
            case 1 -> {
                CropImageActivity activity = this.activity;
                int initialState = CropImageActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CropImageView cropImageView = activity.cropImageView;
                // While the activity has no crop view, a flip click is silently ignored.
                if (cropImageView != null) {
                    cropImageView.flipImageHorizontally();
                }
                return;
            }
            default -> {
                CropImageActivity activity = this.activity;
                int initialState = CropImageActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The activity itself produces the cancelled result and decides what follows.
                activity.setResultCancel();
            }
        }
    }
}
