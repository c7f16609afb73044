/*
 * Concrete binding for a wider text-input dialog, built on TextInputBaseBinding, with no bound
 * variables. mapBindings fills seven slots using the static id table. The constructor hands six of
 * those slots to the superclass and clears the tag of the ConstraintLayout root in slot 0
 * directly, without keeping a field for it. Flag handling uses a single invalidate bit that is
 * cleared on execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;

public class InputDialogWideBindingImpl extends TextInputBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.textEdit, 2);
    sViewsWithIds.put(com.google.firebase.perf.R.id.spacer, 3);
    sViewsWithIds.put(R.id.acceptButton, 4);
    sViewsWithIds.put(R.id.cancelButton, 5);
    sViewsWithIds.put(R.id.space, 6);
  }

  public InputDialogWideBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private InputDialogWideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Cast order follows TextInputBaseBinding's constructor: acceptButton, which the table puts in
    // slot 4, is the first view argument.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.Space) bindings[6]
        , (android.view.View) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // root
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the bit is all executeBindings does, so hasPendingBindings turns false until
        // invalidateAll raises it again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every variable id is rejected, so this method always returns false.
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
