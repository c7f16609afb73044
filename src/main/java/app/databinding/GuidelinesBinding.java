/*
 * Concrete binding for a ConstraintLayout with two guidelines. Ids v30 and v60 map to slots 1 and
 * 2, the root layout takes slot 0, and all three go to DoctorBaseBinding2. It binds no variables,
 * so its dirty flag only records that invalidateAll ran.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public class GuidelinesBinding extends DoctorBaseBinding2 {
    /**
     * Private reference to slot 0, kept so the constructor can clear that view's tag.
     */
    private final ConstraintLayout parentView;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.v30, 1);
        sViewsWithIds.put(R.id.v60, 2);
    }

    public GuidelinesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: root at 0, v30 at 1, v60 at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GuidelinesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                );
        // Assigned after super because Java allows no field assignment before the superclass
        // constructor returns.
        this.parentView = (ConstraintLayout) bindings[0];
        ((ConstraintLayout) this.parentView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 1 and requests a rebind; the scheduled executeBindings sets them back
        // to 0.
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
