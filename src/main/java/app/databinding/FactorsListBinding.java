/*
 * Concrete binding for the factors list layout, with no variables. Slot 0 of the two-slot array is
 * the swipe-refresh root and slot 1 is the list found by its id. Its binding pass only clears the
 * dirty flag and never changes the views, so its work is mapping and registering them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normelin.azpezeshk.patient.R;

public class FactorsListBinding extends FactorsFragmentBinding {

    // dirty flags
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();

    static {
        sViewIdIndexes.put(R.id.factorsListView, 1);
    }

    public FactorsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIdIndexes));
    }

    private FactorsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        // Clears the root's tag after mapping; the root is then tagged with this binding under the
        // dataBinding key.
        this.swipeRefreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            // One bit is enough: any nonzero value keeps hasPendingBindings true until the next
            // pass clears it.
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
