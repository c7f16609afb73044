/*
 * Holds two crop image views together as an immutable pair whose public references are set once by
 * the constructor.
 */
package app.ui.crop;

import androidx.annotation.NonNull;

import com.canhub.cropper.CropImageView;

public final class CropViewPair {

    public final CropImageView first;

    public final CropImageView second;

    public CropViewPair(@NonNull CropImageView first, @NonNull CropImageView second) {
        this.first = first;
        this.second = second;
    }
}
