/*
 * Binds an image crop screen to the CropImageBinding base. The screen has a crop view and an
 * action bar with back, title, rotate, flip and accept controls, and there are no data variables.
 * mapBindings fills nine slots; slot 0 is the root CoordinatorLayout, which goes to the base and
 * is also kept in a private field. The private constructor clears the root's plain tag, tags the
 * root with this binding and schedules a first pass, and mDirtyFlags then only tracks whether a
 * pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.R;

public class ImageCropBinding extends CropImageBinding {
  /**
   * Holds the same root view, slot 0, that is also passed to the base constructor.
   */
  private final CoordinatorLayout coordinatorLayout;

  /**
   * Eight ids fill slots 1 to 8 of the nine-entry array built by the public constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Non-zero while a rebind is pending.
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.cropImageView, 1);
    sViewsWithIds.put(R.id.actionbar, 2);
    sViewsWithIds.put(R.id.backButton, 3);
    sViewsWithIds.put(R.id.titleView, 4);
    sViewsWithIds.put(R.id.rotateRight, 5);
    sViewsWithIds.put(com.google.android.material.R.id.flip, 6);
    sViewsWithIds.put(R.id.acceptIcon, 7);
    sViewsWithIds.put(R.id.acceptButton, 8);
  }

  public ImageCropBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ImageCropBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base's parameter order; for example, the first is slot 8 (acceptButton)
    // cast to AppCompatTextView.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[8]
        , (AppCompatImageView) bindings[7]
        , (MaterialCardView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (CoordinatorLayout) bindings[0]
        , (CropImageView) bindings[1]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[4]
        );
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    // Clears the plain tag, which Android stores apart from the keyed tag set next.
    this.coordinatorLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Schedules the first pass once the views and tags are in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because there are no variables.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions, so a pass only clears the flag.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every variable id is rejected with false.
    boolean variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
