/*
 * Connects a layout holding a RecyclerView and an overflow pager indicator to a binding object
 * that has no bound variables. The public constructor collects the views into a three-slot array
 * and hands the two widgets to AdsListBaseBinding. It then registers itself on the root view and
 * marks itself dirty, so executeBindings has nothing to evaluate and only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public class AdsBinding extends AdsListBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings builds; slot 0 is not listed
     * here and holds the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.adsListView, 1);
        viewIds.put(R.id.viewOverflowPagerIndicator, 2);
    }

    public AdsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private AdsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read back in a fixed order: slot 1 must be the RecyclerView and slot 2 the
        // indicator, or the casts fail.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.normelin.azpezeshk.patient.presentation.widget.overflowindicator.OverflowPagerIndicator) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding tag key, so the binding can be looked up again
        // from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * This initializer runs after the super constructor but before invalidateAll, so a finished
     * constructor always leaves the value at 0x1.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every variable id is rejected with false.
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
