/*
 * Concrete binding for a text-input dialog that binds no variables. A static id table tells
 * mapBindings which slot each view takes, and the private constructor casts those slots into
 * TextInputDialogBinding's constructor. The dirty-flag methods only raise and clear one bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;

public class InputDialogBindingImpl extends TextInputDialogBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the casts below: for example, submitButton goes to slot 3 and is
    // cast to MaterialButton as the fourth view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.textEdit, 2);
    sViewsWithIds.put(R.id.submitButton, 3);
    sViewsWithIds.put(R.id.cancelButton, 4);
    sViewsWithIds.put(R.id.space, 5);
  }

  public InputDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 6 is the slot count. Slot 0 holds the tagged root, which is passed on as container, and
    // slots 1 to 5 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private InputDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.Space) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.container.setTag(null);
    setRootTag(root);
    // Java runs the mDirtyFlags field initializer right after super returns, so this call replaces
    // the all-ones start value with 0x1 and requests a rebind.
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
