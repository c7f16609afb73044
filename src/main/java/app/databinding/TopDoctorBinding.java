/*
 * Binding for a top-doctor section layout with two text views, a button and a RecyclerView, and no
 * data expressions. It maps five slots, passes them to ListBinding2 in the base constructor's
 * order and schedules one pass. executeBindings only clears the dirty mask, and setVariable
 * rejects every id.
 */
package app.databinding;

import android.view.View;

public class TopDoctorBinding extends ListBinding2 {
  /**
   * Slots 1 to 4 are filled by id. Slot 0 is the root ConstraintLayout, which is not passed to the
   * base class.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.titleView, 1);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.topDocView, 2);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.topDocButton, 3);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.subCategoryListView, 4);
  }

  public TopDoctorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private TopDoctorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RecyclerView from slot 4 comes first and topDocView from slot 2 comes last, matching the
    // base constructor rather than slot order.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view so the library can return it for that view.
    root.setTag(com.normelin.azpezeshk.patient.R.id.dataBinding, this);
    // Leaves the mask at 0x1 and schedules executeBindings, which resets it to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
