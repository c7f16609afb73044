/*
 * Binding for a profile screen that holds a header include, a container, a swipe-refresh list and
 * an add button. It accepts no variables, so after construction it only tracks whether its first
 * pass has run.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Profile;

public class SwipeListBinding extends ProfileFragmentBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 5 are found by id and slot 0 is the root ConstraintLayout; the container id
        // comes from the Material library's R class.
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(com.google.android.material.R.id.container, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.listView, 4);
        sViewsWithIds.put(R.id.addButton, 5);
    }

    public SwipeListBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 6 slots, enough for index 5, the add button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SwipeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header slot is bound through HeaderBinding.bind only when that view exists;
        // otherwise null is passed.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[5]
                , (CoordinatorLayout) bindings[2]
                , bindings[1] != null ? HeaderBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 1, but any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public void setProfile(Profile profile) {}

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is accepted, so a Profile set through setVariable is not routed to
        // setProfile either.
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
