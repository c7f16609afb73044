/*
 * Concrete binding for the empty list item, which binds no data. The constructor maps only the
 * root view, tags it and marks it dirty, and the rebind that follows just clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public class EmptyItemBinding extends AbstractEmptyItemBinding {

    // dirty flag
    public long mDirtyFlags = -1;

    public EmptyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gets a one-slot array and no id table, so it finds only the root layout, at
        // index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmptyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1 until the scheduled executeBindings resets it to 0, so
        // hasPendingBindings is true until then.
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
        // There are no variables, so every id is refused and false is returned.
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
