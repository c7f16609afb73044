/*
 * Binds a profile editing form to the PatientFormBinding2 base. The form has name, family,
 * national, birth and gender inputs, a profile image with upload and delete buttons, and submit
 * and cancel buttons; it has no data variables. The static table maps 22 ids to slots 1 to 22 of
 * the array that mapBindings fills, and slot 0 is the root CoordinatorLayout. The private
 * constructor casts each slot into the base's parameter order, clears the root's plain tag, tags
 * the root with this binding and schedules a pass. The dirty-flag methods only track whether a
 * pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

public class EditProfileBinding extends PatientFormBinding2 {
  /**
   * Indices run from 1 to 22 and must fit the 23-entry array built by the public constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Non-zero while a rebind is pending.
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.nestedScrollView, 1);
    sViewsWithIds.put(R.id.root, 2);
    sViewsWithIds.put(R.id.text1, 3);
    sViewsWithIds.put(R.id.nameEdit, 4);
    // Ids taken from library R classes are used like any other resource id; only the slot index
    // decides where the found view goes.
    sViewsWithIds.put(com.google.firebase.R.id.text2, 5);
    sViewsWithIds.put(R.id.familyEdit, 6);
    sViewsWithIds.put(R.id.text3, 7);
    sViewsWithIds.put(R.id.nationalEdit, 8);
    sViewsWithIds.put(R.id.text4, 9);
    sViewsWithIds.put(R.id.birthEdit, 10);
    sViewsWithIds.put(R.id.text5, 11);
    sViewsWithIds.put(R.id.genderEdit, 12);
    sViewsWithIds.put(R.id.text7, 13);
    sViewsWithIds.put(com.google.android.material.R.id.layout, 14);
    sViewsWithIds.put(R.id.imageView, 15);
    sViewsWithIds.put(R.id.uploadButton, 16);
    sViewsWithIds.put(R.id.deleteButton, 17);
    sViewsWithIds.put(R.id.space1, 18);
    sViewsWithIds.put(com.google.firebase.perf.R.id.spacer, 19);
    sViewsWithIds.put(R.id.submitButton, 20);
    sViewsWithIds.put(R.id.cancelButton, 21);
    sViewsWithIds.put(R.id.space, 22);
  }

  public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }

  private EditProfileBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base's parameter order. For example, the first argument is slot 10
    // (birthEdit) as an AppCompatTextView, while slot 4 (nameEdit) is passed as an EditText.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[10]
        , (MaterialButton) bindings[21]
        , (MaterialButton) bindings[17]
        , (EditText) bindings[6]
        , (AutoCompleteTextView) bindings[12]
        , (CircleImageView) bindings[15]
        , (ConstraintLayout) bindings[14]
        , (EditText) bindings[4]
        , (EditText) bindings[8]
        , (NestedScrollView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (Space) bindings[22]
        , (Space) bindings[18]
        , (View) bindings[19]
        , (MaterialButton) bindings[20]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[13]
        , (MaterialButton) bindings[16]
        );
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Stores this binding under the dataBinding key on the root so it can be found from the view.
    root.setTag(R.id.dataBinding, this);
    // Sets the pending flag and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means pending, and this layout has no variable bits to separate.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The read takes the same lock as the writers.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to write to the views, so a pass only clears the flag.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // There are no variables, so every id gives false.
    boolean variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing here triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
