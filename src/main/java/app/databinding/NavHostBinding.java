/*
 * Binds a CoordinatorLayout root that holds a fragment container and a circular progress
 * indicator, with no bound variables. The constructor maps three views, passes them to
 * NavHostBaseBinding, registers itself on the root and marks itself dirty. executeBindings only
 * resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public class NavHostBinding extends NavHostBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are found by id; slot 0 is the CoordinatorLayout root that becomes
        // rootLayout.
        viewIds.put(R.id.fragment_nav_host, 1);
        viewIds.put(R.id.progressBar, 2);
    }

    public NavHostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private NavHostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor: root, then container, then progress
        // indicator.
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
        );
        // Clears the binding tag on the root once the views have been mapped.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit; hasPendingBindings is true until the next executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so binding only clears the flag.
            dirtyFlags = 0x0L;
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
