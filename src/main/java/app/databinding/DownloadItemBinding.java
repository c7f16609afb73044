/*
 * Concrete binding for a download row that has no variables and no expressions. It maps the
 * spacer, text, button and space views, passes them to the parent class and registers itself on
 * the root. Its binding pass only clears the dirty flag, so invalidateAll followed by
 * executeBindings leaves the views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.perf.R;

public class DownloadItemBinding extends AbstractButtonsBinding {

    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Puts the spacer, download text, download button and space into slots 1 to 4 of the five-slot
     * array; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();

    static {
        sViewIdIndexes.put(R.id.spacer, 1);
        sViewIdIndexes.put(com.normelin.azpezeshk.patient.R.id.downloadView, 2);
        sViewIdIndexes.put(com.normelin.azpezeshk.patient.R.id.downloadButton, 3);
        sViewIdIndexes.put(com.normelin.azpezeshk.patient.R.id.space, 4);
    }

    public DownloadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIdIndexes));
    }

    private DownloadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (AppCompatTextView) bindings[2], (Space) bindings[4], (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.normelin.azpezeshk.patient.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply; clearing the flag makes hasPendingBindings report false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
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
        // No variables exist, so every id is rejected.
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
