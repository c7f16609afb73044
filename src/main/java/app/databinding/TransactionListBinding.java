/*
 * Binding for a transaction list whose root view is itself a SwipeRefreshLayout wrapping one
 * RecyclerView. There are no variables. The root is kept as a field, the list is found by id, and
 * binding passes only clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normelin.azpezeshk.patient.R;

public class TransactionListBinding extends SwipeRefreshBaseBinding {
    /**
     * Slot 0, the root, which is also passed to the base class.
     */
    private final SwipeRefreshLayout rootView1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // transactListView takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.transactListView, 1);
    }

    public long mDirtyFlags = -1L;

    public TransactionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TransactionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root fills the base's swipe-refresh argument and slot 1 fills the list argument.
        super(bindingComponent, root, 0, (SwipeRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
        this.rootView1 = (SwipeRefreshLayout) bindings[0];
        this.rootView1.setTag(null);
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
            // Bit 1 only marks that a pass is pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so the pass just clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is rejected with false.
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
