/*
 * Binds one media-file item and passes the MediaFile's visibility() result to
 * ViewExtensions.setVisible for the inner container view. setMediaFile and invalidateAll each set
 * a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock before writing to containerView, and setVariable lets the variable id reach
 * setMediaFile.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.presentation.widget.AspectRatioCardView;

import app.ui.ext.ViewExtensions;

@SuppressWarnings("unused")
public class MediaItemBinding extends MediaFileBinding {

    /**
     * Slots 2 to 4 are found by id; slots 0 and 1 have no id entry and hold the card and container
     * views that the constructor casts directly.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.imageview, 2);
        viewIdIndexes.put(R.id.progress, 3);
        viewIdIndexes.put(R.id.progressView, 4);
    }

    public long mDirtyFlags = -1L;

    public MediaItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }

    // the views are mapped once and then handed to the superclass
    private MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AspectRatioCardView) bindings[0]
                , (CircularProgressIndicator) bindings[3]
                , (LinearLayout) bindings[1]
                , (AppCompatTextView) bindings[4]);
        this.cardView.setTag(null);
        this.containerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside one locked step lets a setter that runs during this
        // pass mark new work instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normelin.azpezeshk.patient.business.domain.models.MediaFile mediaFile = mMediaFile;

        boolean mediaFileVisibility = false;
        // Bit 0x1 comes from setMediaFile and 0x2 from invalidateAll; after setMediaFile alone the
        // copy is 0x1, and 0x1 & 0x3 is nonzero, so the item is refreshed. A null mediaFile leaves
        // mediaFileVisibility false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mediaFile != null) {
                    // read mediaFile.visibility()
                    mediaFileVisibility = mediaFile.visibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewExtensions.setVisible(this.containerView, mediaFileVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; a bit left from an earlier setMediaFile is
            // covered anyway, since executeBindings tests both bits with the same mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setMediaFile(@Nullable MediaFile mediaFile) {
        this.mMediaFile = mediaFile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 20 is the same id that setVariable routes to setMediaFile, so listeners on that property
        // hear of the change.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setMediaFile((MediaFile) variable);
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
