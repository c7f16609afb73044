/*
 * Binds a list screen made of an included header, a swipe-refresh container and a RecyclerView
 * under a ConstraintLayout root. The header is bound through HeaderBinding and passed, with the
 * other two views, to the SwipeListBinding2 constructor. There are no variables, so each pass only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normelin.azpezeshk.patient.R;

public class HeaderListBinding extends SwipeListBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // header_layout, swipeRefresh and listView go to slots 1, 2 and 3.
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.listView, 3);
    }

    public long mDirtyFlags = -1L;

    public HeaderListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HeaderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When the header view is missing from slot 1, null is passed instead of calling
        // HeaderBinding.bind, so the base receives a null header.
        super(bindingComponent, root, 0, (bindings[1] != null) ? HeaderBinding.bind((View) bindings[1]) : null, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // No expressions are bound, so the pass only resets the flag.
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
