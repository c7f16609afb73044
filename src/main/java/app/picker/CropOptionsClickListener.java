/*
 * Turns a click into a rotate or cancel call on a CropImageActivity, with the action code fixed at
 * construction choosing the branch; any value but 0 cancels.
 */
package app.picker;

import android.view.View;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.normelin.azpezeshk.patient.presentation.picker.CropImageActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single listener class for two buttons. Action 0 passes cropImageOptions.rotationDegrees to the crop view,
 * and any other value cancels.
 */
public final class CropOptionsClickListener implements View.OnClickListener {

    public final int action;

    public final CropImageActivity activity;

    public CropOptionsClickListener(CropImageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                CropImageActivity activity = this.activity;
                int initialState = CropImageActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CropImageOptions op = activity.cropImageOptions;
                // cropImageOptions must be set before a rotate click; if it is not,
                // throwUninitializedPropertyAccessException throws an error naming the property.
                if (op==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                    throw null;
                }

                // The step is read again on every click, and rotateImage turns the image relative
                // to its current angle, so with 90 degrees two clicks give 180.
                int i = op.rotationDegrees;
                CropImageView cropImageView = activity.cropImageView;
                // Without a crop view, the rotate click does nothing.
                if (cropImageView!=null) {
                    cropImageView.rotateImage(i);
                }
                return;
            }
            default -> {
                CropImageActivity activity = this.activity;
                int initialState = CropImageActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setResultCancel();
            }
        }
    }
}
