/*
 * Declares the abstract binding for an image-crop screen, keeping only the CoordinatorLayout root
 * and the CropImageView as public fields while the other views passed in, the rotate, flip and
 * cancel controls among them, are accepted but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.google.android.material.card.MaterialCardView;

public abstract class CropImageBinding extends ViewDataBinding {

  public static final int CROP_NONE = 0;

  @NonNull
  public final CoordinatorLayout cropRootLayout;

  @NonNull
  public final CropImageView imageCrop;

  public CropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelCrop, AppCompatImageView cropImageRotateLeft,
      MaterialCardView cropImageView, AppCompatImageView cropImageViewRotateRight,
      CoordinatorLayout cropRootLayout, CropImageView imageCrop,
      AppCompatImageView imageFlipHorizontal, AppCompatImageView imageFlipVertical,
      AppCompatTextView textView39) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropRootLayout = cropRootLayout;
    this.imageCrop = imageCrop;
  }
}
