/*
 * Data binding for a layout with no variables. Four views found by id go into slots 1 to 4 and are
 * passed to the superclass, with slot 0 the root. The dirty flag only marks that a rebind was
 * requested, and executeBindings clears it.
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

import app.databinding.BannerPagerBinding;

/**
 * Binding for include_last_visit_bar_layout: the last-visits bar with its info icon, title, list and overflow pager indicator. It has no variables.
 */
public class LastVisitBarBinding extends BannerPagerBinding {

    /**
     * Slot numbers by id; they need not match the order of the superclass arguments.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lastInfo, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.lastVisitListView, 3);
        sViewsWithIds.put(R.id.viewOverflowPagerIndicator, 4);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public LastVisitBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LastVisitBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 1, 3, 2, 4, meaning info icon, list, title, indicator;
        // swapping slots 2 and 3 would cast the title to RecyclerView and throw.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (OverflowPagerIndicator) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks a full rebind and schedules it.
        invalidateAll();
    }

    /**
     * There are no expressions to bind, so this only clears the flag.
     */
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
     * There are no variables, so this always returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * There are no observed fields, so nothing here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
