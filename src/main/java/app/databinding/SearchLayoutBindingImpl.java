/*
 * Composes four included layouts into one screen and binds no variables of its own. sIncludes
 * tells mapBindings that the view in slot 1 contains four includes filling slots 2 to 5. The
 * constructor registers each included binding with setContainedBinding. invalidateAll,
 * hasPendingBindings and executeBindings fan out to the four children, so the parent reports
 * pending work whenever any child has it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;

public class SearchLayoutBindingImpl extends MainContentBaseBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots in all: 0 is the NestedScrollView root, 1 is the ConstraintLayout holding the
    // includes, 2 to 5 are the included bindings, and 6 and 7 are the guidelines.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(1
        , new String[] {"include_search_bar_layout", "include_search_general_doc_layout", "include_search_general_sub_category_layout", "include_fast_visit_layout"}
        , new int[] {2, 3, 4, 5}
        , new int[] {R.layout.include_search_bar_layout, R.layout.include_search_general_doc_layout, R.layout.include_search_general_sub_category_layout, R.layout.include_fast_visit_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v30, 6);
    sViewsWithIds.put(R.id.v60, 7);
  }

  public SearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (DoctorsListBinding) bindings[3]
        , (AvatarsBinding) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (SearchBarBinding) bindings[2]
        , (ListBinding2) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        );
    // setContainedBinding makes this binding the container of each child, so a child's rebind
    // requests go through this binding rather than scheduling their own frame.
    setContainedBinding(this.bodyBinding);
    setContainedBinding(this.footerBinding);
    // root
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    rootLayout.setTag(null);
    setContainedBinding(this.headerBinding);
    setContainedBinding(this.navigationBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Raises only bit 0x10 here and invalidates each child separately, so the children refresh
        // even though this binding has nothing to write.
        mDirtyFlags = 0x10L;
    }
    headerBinding.invalidateAll();
    bodyBinding.invalidateAll();
    navigationBinding.invalidateAll();
    footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (bodyBinding.hasPendingBindings()) {
        return true;
    }
    if (navigationBinding.hasPendingBindings()) {
        return true;
    }
    if (footerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // This binding's own flags are cleared first, then the children execute in a fixed order:
    // header, body, navigation, footer.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(headerBinding);
    executeBindingsOn(bodyBinding);
    executeBindingsOn(navigationBinding);
    executeBindingsOn(footerBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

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
