/*
 * Binding for a profile edit form with name, family and referral fields and an accept button, and
 * no data expressions. The constructor maps eight slots by id, hands them to EditTextFormBinding
 * and schedules one pass. executeBindings only clears the dirty mask, and setVariable rejects
 * every id.
 */
package app.databinding;

import android.view.View;

public class ProfileEditBinding2 extends EditTextFormBinding {
  /**
   * Slots 1 to 7 are filled by id. Slot 0 is the root ConstraintLayout, which is passed to the
   * base class and read back as rootLayout.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.text1, 1);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.nameEdit, 2);
    sViewsWithIds.put(com.google.firebase.R.id.text2, 3);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.familyEdit, 4);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.text3, 5);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.referralEdit, 6);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.acceptButton, 7);
  }

  public ProfileEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ProfileEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: the accept button from slot 7 comes first,
    // and the three labels from slots 1, 3 and 5 come last.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // rootLayout is the base-class field holding slot 0, and its tag is cleared after mapping.
    this.rootLayout.setTag(null);
    // Registers this binding on the root view so the library can return it for that view.
    root.setTag(com.normelin.azpezeshk.patient.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough: it only keeps hasPendingBindings true until the scheduled pass clears
        // it.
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
    // No variables exist for this layout, so false is returned for any id.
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
