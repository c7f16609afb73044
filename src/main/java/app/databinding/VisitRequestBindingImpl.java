/*
 * Binds the visit request screen and passes each pass on to its included action bar binding.
 * invalidateAll marks both bindings, hasPendingBindings reports a pending pass in either one, and
 * executeBindings clears this binding's flag before running the child's. The include is declared
 * in sIncludes, so mapBindings creates its binding in slot 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public class VisitRequestBindingImpl extends VisitRequestBinding2  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Six slots; the include sits inside the view at slot 1, the toolbar, and its binding goes to
    // slot 2, created from the given layout name and layout id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1
            , new String[]{"include_action_bar_visit_request_layout"}
            , new int[]{2}
            , new int[]{com.normelin.azpezeshk.patient.R.layout.include_action_bar_visit_request_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.fragment_nav_host, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
  }

  public VisitRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private VisitRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.fragment.app.FragmentContainerView) bindings[4]
        , (CardWithButtonsBaseBinding) bindings[2]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
    this.coordinatorLayout.setTag(null);
    // the included action bar binding reports to this binding as its container
    ViewDataBinding actionBar = this.actionBar;
    // Registers the child only when mapBindings produced one.
    if (actionBar != null) {
      setContainedBinding(actionBar);
    }
    this.toolbar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after setContainedBinding, so the child is already linked when it is invalidated along
    // with this binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Also marks the child dirty, so a full pass here refreshes the action bar as well.
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pass is due if the child still has work, even when this binding's own flag is clear.
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, it runs the included binding's bindings.
        executeBindingsOn(actionBar);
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
        switch (localFieldId) {
        }
        return false;
    }
}
