/*
 * Binds a list screen holding a RecyclerView and an overflow pager indicator, with no data
 * variables. The public constructor maps the inflated view tree into a three-slot array, and the
 * private one passes slots 1 and 2 to the superclass. After that, invalidateAll, executeBindings
 * and hasPendingBindings only set, clear and test one flag word, each under the binding's own
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.presentation.widget.overflowindicator.OverflowPagerIndicator;

@SuppressWarnings("unused")
public class AdsListBinding extends OverflowIndicatorBinding {

    /**
     * Maps each listed view id to its slot in the array that mapBindings fills; slot 0 has no id
     * entry and holds the root ConstraintLayout whose tag the constructor clears.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.adsMiddleListView, 1);
        viewIdIndexes.put(R.id.viewOverflowPagerIndicator, 2);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x1, so a
     * new binding reports pending work until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public AdsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    // the views are mapped once and then handed to the superclass
    private AdsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (OverflowPagerIndicator) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
