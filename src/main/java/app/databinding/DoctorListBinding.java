/*
 * Binds a doctor-list screen whose root is a CoordinatorLayout holding an app bar, a toolbar, a
 * swipe-refresh container and a list. No variables are bound. The constructor maps seven views,
 * binds the included header in slot 2 when it exists, and schedules one pass that only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.normelin.azpezeshk.patient.R;

public class DoctorListBinding extends DualViewBaseBinding {
    /**
     * Slot 0 holds the root, and slot 1 below holds the toolbar; both are also given to the base
     * class.
     */
    private final CoordinatorLayout rootView1;
    private final MaterialToolbar rootView3;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views map to slots 3 to 6: the app bar, swipe refresh, parent layout and list.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.parentView, 5);
        sViewsWithIds.put(R.id.doctorListView, 6);
    }

    public long mDirtyFlags = -1L;

    public DoctorListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 the toolbar, 2 the included header's view, and 3 to 6 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DoctorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[3], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[6], (ConstraintLayout) bindings[5], (SwipeRefreshLayout) bindings[4], (MaterialToolbar) bindings[1]);
        this.rootView1 = (CoordinatorLayout) bindings[0];
        this.rootView3 = (MaterialToolbar) bindings[1];
        this.rootView1.setTag(null);
        // The header view may be absent from the inflated tree, so binding it is skipped when the
        // slot is null.
        if (bindings[2] != null) {
            HeaderBinding.bind((View) bindings[2]);
        }
        this.rootView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Bit 1 is the only flag; it marks that a pass is pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // With no bound expressions the pass only clears the flag, so hasPendingBindings returns
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }
}
