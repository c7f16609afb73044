/*
 * Concrete binding for a button bar with continue and cancel buttons. The constructor maps the
 * view tree into a five-slot array, passes the views to ButtonBarBinding and marks everything
 * dirty. No variables are bound, so executeBindings only clears the dirty flag and setVariable
 * always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.perf.R;

public class ContinueCancelBinding extends ButtonBarBinding {

    /**
     * Maps view ids to slots in the mapBindings array; slot 0 is not listed because the root
     * layout goes there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.spacer, 1);
        sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.continueButton, 2);
        sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.cancelButton, 3);
        sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.space, 4);
    }

    public ContinueCancelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills five slots: the root layout at 0 and each id from
        // sViewsWithIds at its mapped index, from spacer at 1 to space at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ContinueCancelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[2]
                , (Space) bindings[4]
                , (View) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging root with this binding lets the library find the binding again from the view.
        root.setTag(com.normelin.azpezeshk.patient.R.id.dataBinding, this);
        // Sets the dirty flag to 1 and requests a rebind; hasPendingBindings reports true until
        // the scheduled executeBindings sets it back to 0.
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
