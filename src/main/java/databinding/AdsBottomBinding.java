/*
 * Data binding for a layout with no variables. The constructor maps the root, list and indicator
 * into slots and passes them to the superclass, and the dirty flag only records that a rebind was
 * requested. executeBindings has no expressions to run, so it just clears the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.presentation.widget.overflowindicator.OverflowPagerIndicator;

import app.databinding.PagerIndicatorBinding;

/**
 * Binding for include_ads_bottom_layout: the bottom ads list and its overflow pager indicator. It has no variables.
 */
public class AdsBottomBinding extends PagerIndicatorBinding {

    /**
     * Slot number for each view found by id; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adsBottomListView, 1);
        sViewsWithIds.put(R.id.viewOverflowPagerIndicator, 2);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public AdsBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the list and the indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdsBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (OverflowPagerIndicator) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // Marks a full rebind and schedules it, replacing the field's initial -1.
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

    /**
     * Accepts no variable id, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * There are no observed fields, so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
