/*
 * Concrete binding for a loading layout with a CircularProgressIndicator inside a root
 * ConstraintLayout, and no variables. The constructor maps both views and passes them to
 * ProgressIndicatorBinding, which keeps only the root. It then registers the binding on the root
 * view and marks it dirty; executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.normelin.azpezeshk.patient.R;

public class LoadingBinding extends ProgressIndicatorBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The indicator is found by id into slot 1; slot 0 is the root layout, found by its tag.
        sViewsWithIds.put(R.id.progressBar, 1);
    }

    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public LoadingBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // Two slots: the root and the indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircularProgressIndicator) bindings[1], (ConstraintLayout) bindings[0]);
        // Clears the tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value means a pass is pending; there are no per-variable bits.
            dirtyFlags = 1;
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
