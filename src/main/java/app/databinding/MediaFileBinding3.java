/*
 * Binds a media-file item layout to a single MediaFile variable. setMediaFile stores the model,
 * sets bit 0x1, notifies property id 20 and schedules a rebind. executeBindings then copies and
 * clears the flags under the lock and passes the model's visibility() to ViewExtensions.setVisible
 * for progressLayout. invalidateAll sets bit 0x2, and because executeBindings tests the mask 0x3,
 * either a new model or a full invalidation runs the same pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.normelin.azpezeshk.patient.R;
import app.ui.ext.ViewExtensions;

public class MediaFileBinding3 extends MediaFileBinding2 {

  /**
   * Slots 2 to 4 come from these ids; slots 0 and 1 are filled from the layout's binding tags, so
   * mapBindings is sized 5.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageview, 2);
    sViewsWithIds.put(R.id.progress, 3);
    sViewsWithIds.put(R.id.progressView, 4);
  }

  public MediaFileBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private MediaFileBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Clearing these tags, as with the root below, removes the binding markers that were used to
    // locate the views.
    this.contentLayout.setTag(null);
    this.progressLayout.setTag(null);
    setRootTag(root);
    // Bit 0x2 makes the first executeBindings pass apply the visibility even if setMediaFile is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setMediaFile(@Nullable com.normelin.azpezeshk.patient.business.domain.models.MediaFile MediaFile) {
    this.mediaFile = MediaFile;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setter that runs during this pass
      // sets fresh bits for the next pass instead of losing them.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // mediaFile
    com.normelin.azpezeshk.patient.business.domain.models.MediaFile mediaFile = this.mediaFile;
    // mediaFile != null ? mediaFile.visibility() : false
    boolean mediaFileVisibilityJavaLangBooleanFalse = false;
    // mediaFile != null ? mediaFile.visibility() : false
    boolean mediaFileVisibility = false;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the value false, so setVisible receives false; a non-null
                // model passes whatever its visibility() returns.
                if (mediaFile != null) {
                    // read mediaFile.visibility()
                    mediaFileVisibility = mediaFile.visibility();
                }
                // read mediaFile != null ? mediaFile.visibility() : false
                mediaFileVisibilityJavaLangBooleanFalse = (mediaFile != null) ? mediaFileVisibility : false;
    }
    if ((dirtyFlags & 0x3L) != 0) {

            ViewExtensions.setVisible(this.progressLayout, mediaFileVisibilityJavaLangBooleanFalse);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mediaFile
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only id 20 is accepted; the value is cast to MediaFile, so an object of another type throws
    // ClassCastException. Any other id returns false and changes nothing.
    boolean variableSet = true;
    if (20 == variableId) {
      setMediaFile((com.normelin.azpezeshk.patient.business.domain.models.MediaFile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
