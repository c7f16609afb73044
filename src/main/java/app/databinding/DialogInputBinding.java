/*
 * Binding for an input dialog layout that has no data variables. The constructor maps seven view
 * slots, passes the typed views to ButtonDialogBinding and schedules one bind pass. Because no
 * expressions exist, executeBindings only clears the dirty mask and setVariable refuses every id,
 * so the views are driven entirely by code that uses them.
 */
package app.databinding;

import android.view.View;

public class DialogInputBinding extends ButtonDialogBinding {
  /**
   * Slots 1 to 6 are found by id; slot 0 is the root ConstraintLayout, whose tag is cleared after
   * mapping.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  /**
   * Starts with all bits set. The constructor's invalidateAll narrows it to 0x1, and
   * executeBindings clears it.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.titleView, 1);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.textEdit, 2);
    sViewsWithIds.put(com.google.firebase.perf.R.id.spacer, 3);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.acceptButton, 4);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.cancelButton, 5);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.space, 6);
  }

  public DialogInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private DialogInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.Space) bindings[6]
        , (android.view.View) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Lets the library find this binding from the root view.
    root.setTag(com.normelin.azpezeshk.patient.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough: it only keeps hasPendingBindings true until the scheduled pass
        // clears it.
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
        // There is nothing to write to the views, so clearing the mask is the whole bind.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables are declared for this layout, so every id is reported as not set.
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
