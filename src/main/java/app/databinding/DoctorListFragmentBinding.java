/*
 * Concrete binding for the doctor-list screen, which nests three data-bound includes. The static
 * tables tell mapBindings where includes and id-found views go in a thirteen-slot array. The
 * constructor passes the typed slots to DoctorListBindingBase and registers each included binding
 * as contained. invalidateAll, hasPendingBindings and executeBindings each handle this binding's
 * own dirty mask, then forward to fastVisitLayout, filterListBarLayout and searchBarLayout, so a
 * parent rebind also refreshes the children.
 */
package app.databinding;

import android.view.View;

import com.normelin.azpezeshk.patient.R;

public class DoctorListFragmentBinding extends DoctorListBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Thirteen matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // These are the includes under the view in slot 2. The parallel arrays pair by position:
        // include_search_bar_layout fills slot 5 and include_filter_list_bar_layout fills slot 6.
        sIncludes.setIncludes(2
                , new String[]{"include_search_bar_layout", "include_filter_list_bar_layout"}
                , new int[]{5, 6}
                , new int[]{R.layout.include_search_bar_layout, R.layout.include_filter_list_bar_layout});
        // The include under slot 3, the main ConstraintLayout, fills slot 7.
        sIncludes.setIncludes(3
                , new String[]{"include_fast_visit_layout"}
                , new int[]{7}
                , new int[]{R.layout.include_fast_visit_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.swipeRefresh, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.focusableView, 11);
        sViewsWithIds.put(R.id.doctorListView, 12);
    }

    public DoctorListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DoctorListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 7
        // (include_fast_visit_layout) becomes searchBarLayout, typed AvatarsBinding. Slot 5
        // (include_search_bar_layout) becomes fastVisitLayout, typed SearchBarBinding.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (AvatarsBinding) bindings[7]
                , (RecyclerBaseBinding) bindings[6]
                , (android.view.View) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (SearchBarBinding) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
        this.coordinatorLayout.setTag(null);
        // setContainedBinding makes this binding the child's container, so the child's rebind
        // requests are routed through this binding.
        setContainedBinding(this.searchBarLayout);
        setContainedBinding(this.filterListBarLayout);
        // plain (non data-bound) include at index 4
        if (bindings[4] != null) {
            // Slot 4 holds a plain include. The call is skipped when slot 4 is null, and the
            // result of HeaderBinding.bind is not stored.
            HeaderBinding.bind((android.view.View) bindings[4]);
        }
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[2]).setTag(null);
        this.constraintLayout.setTag(null);
        setContainedBinding(this.fastVisitLayout);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll also invalidates the three children, so the first pass covers the whole
        // tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only invalidateAll sets this bit, and executeBindings just clears the mask without
            // reading it.
            mDirtyFlags = 0x8L;
        }
        fastVisitLayout.invalidateAll();
        filterListBarLayout.invalidateAll();
        searchBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending is true if this binding or any of the three children is dirty; the checks
            // stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fastVisitLayout.hasPendingBindings()) {
            return true;
        }
        if (filterListBarLayout.hasPendingBindings()) {
            return true;
        }
        if (searchBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings right away, so the whole tree is
        // updated in one pass.
        executeBindingsOn(fastVisitLayout);
        executeBindingsOn(filterListBarLayout);
        executeBindingsOn(searchBarLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This binding declares no variables of its own and setVariable does not forward, so
        // variables for the children must be set on the child bindings directly.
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
