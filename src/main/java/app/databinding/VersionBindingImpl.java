/*
 * Concrete binding for a version screen. It maps a title text, progress bar, image, four
 * guidelines and the root layout into an eight-slot array, and its single expression sets the
 * title to a localized label followed by a fixed version number. Since there are no variables, the
 * title is written only when invalidate bit 0x1 is set, which the constructor does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class VersionBindingImpl extends AbstractLoadingBinding {

    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Slots 0 and 1 hold the root layout and the title; the ids here fill slots 2 to 7.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();

    static {
        sViewIdIndexes.put(R.id.progressBar, 2);
        sViewIdIndexes.put(R.id.imageView, 3);
        sViewIdIndexes.put(R.id.h40, 4);
        sViewIdIndexes.put(R.id.h60, 5);
        sViewIdIndexes.put(R.id.v30, 6);
        sViewIdIndexes.put(R.id.v60, 7);
    }

    public VersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIdIndexes));
    }

    private VersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[4], (Guideline) bindings[5], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0], (ProgressBar) bindings[2], (Guideline) bindings[6], (Guideline) bindings[7], (AppCompatTextView) bindings[1]);
        this.rootLayout.setTag(null);
        // Clears the tags on the root and on the title, which is the one view the binding pass
        // writes.
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a concurrent invalidateAll starts a new
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Joins the localized label from resources with a fixed suffix, so the label follows
            // the device language but the number does not.
            TextViewBindingAdapter.setText(titleView, titleView.getResources().getString(R.string.title_version) + " 1.2.29");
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables, so every id is refused.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
