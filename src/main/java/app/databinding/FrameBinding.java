/*
 * Concrete binding for the single-FrameLayout layout. It maps a one-slot view array, hands the
 * FrameLayout to the abstract base, and keeps a dirty flag that only invalidateAll sets and only
 * executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public class FrameBinding extends AbstractFrameBinding {

    // dirty flag
    public long mDirtyFlags = -1;

    public FrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The one-element array from mapBindings is indexed inside the super call, before this
        // binding exists, so the FrameLayout has to be the root at slot 0.
        super(bindingComponent, root, 0
                , (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        // Clears the binding tag on the mapped FrameLayout, through the field the base constructor
        // has just set.
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
