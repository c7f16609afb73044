/*
 * Binds a list screen wrapped in a SwipeRefreshLayout. The root is slot 0 and the list found by id
 * is slot 1, and both are handed to TitleDescBaseBinding. No variables are declared, so the dirty
 * flag only tracks whether a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normelin.azpezeshk.patient.R;

public class SwipeListBindingImpl extends TitleDescBaseBinding  {
    /**
     * The root SwipeRefreshLayout at slot 0, kept with its concrete type.
     */
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout boundView;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listView, 1);
  }

  public SwipeListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root and the list from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private SwipeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        // Assigned after super returns, because a field of this class cannot be set before the
        // parent constructor runs.
        this.boundView = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
    ((SwipeRefreshLayout) this.boundView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag that stands for a full pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing ever triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }
}
