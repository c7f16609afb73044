/*
 * Concrete binding built on SubmitEditBaseBinding for a layout with no bound variables.
 * mapBindings fills seven slots from the static id table. The constructor passes all seven to the
 * superclass and also keeps the root ConstraintLayout privately. A single dirty bit then tracks
 * whether a rebind is pending, and setVariable and onFieldChange accept nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;

public class OtpLayoutBindingImpl extends SubmitEditBaseBinding {
  /**
   * Same object as slot 0, which is also passed to the superclass. It is held here so the
   * constructor can clear its tag.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.messageView, 1);
    sViewsWithIds.put(R.id.otpEdit, 2);
    sViewsWithIds.put(R.id.acceptButton, 3);
    sViewsWithIds.put(R.id.changeNumberButton, 4);
    sViewsWithIds.put(R.id.sendAgainView, 5);
    sViewsWithIds.put(R.id.countDownView, 6);
  }

  public OtpLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private OtpLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed sixth. For example, otpEdit, which the table puts in slot 2, is
    // cast to EditText as the fifth view argument.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones value from the field initializer, which Java runs right after
        // super returns. The bit stays set until executeBindings clears it.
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
