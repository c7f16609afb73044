/*
 * Concrete binding for a media preview that holds a MediaFile and shows or hides one LinearLayout
 * according to mediaFile.visibility(). setMediaFile stores the file, sets bit 0 and schedules a
 * rebind. executeBindings takes and clears the flags under the instance lock and, if either low
 * bit was set, passes the computed flag to ViewExtensions.setVisible. The views found by id go to
 * the base class but are not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ext.ViewExtensions;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;

public class MediaPreviewBinding extends AbstractMediaFileBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id; slot 1 (the LinearLayout) and slot 0 (the root) are found
        // by their tags.
        sViewsWithIds.put(R.id.imageview, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.progressView, 5);
    }

    // bit 0: mediaFile changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public MediaPreviewBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MediaPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[3], (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[0], (CircularProgressIndicator) bindings[4],
                (LinearLayout) bindings[1], (AppCompatTextView) bindings[5]);
        // Clears the lookup tags of the two tagged views.
        this.layout.setTag(null);
        this.progressContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1, so the first pass runs before any file is set and passes false.
            dirtyFlags = 2;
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
    public void setMediaFile(MediaFile mediaFile) {
        this.mMediaFile = mediaFile;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // Uses property id 20, the same id setVariable checks.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MediaFile mediaFile = mMediaFile;
        // Defaults to false, which is the value passed on when no file is set.
        boolean mediaFileVisibility = false;

        // Example: right after construction the flags are 2, so 2 & 3 is non-zero. mediaFile is
        // null, and setVisible receives false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mediaFile != null) {
                    // read mediaFile.visibility
                    mediaFileVisibility = mediaFile.visibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensions.setVisible(this.progressContainer, mediaFileVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted; the cast throws if the value is not a MediaFile.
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
