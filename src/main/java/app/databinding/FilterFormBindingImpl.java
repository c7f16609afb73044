/*
 * Binds a filter form layout that declares no data variables. sViewsWithIds tells mapBindings
 * which slot of the 21-entry array each view id fills, and the private constructor casts those
 * slots into the parent's view fields. The single dirty flag only records whether a binding pass
 * is due, so invalidateAll, hasPendingBindings and executeBindings just set, test and clear it.
 * setVariable and onFieldChange accept nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public class FilterFormBindingImpl extends CheckableItemBinding  {

  /**
   * Maps each view id to its index in the bindings array; index 0 is the root, so the ids use
   * indexes 1 through 20.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 1);
    sViewsWithIds.put(R.id.categoryButton, 2);
    sViewsWithIds.put(R.id.icon1, 3);
    sViewsWithIds.put(com.google.firebase.R.id.text, 4);
    sViewsWithIds.put(R.id.categoryView, 5);
    sViewsWithIds.put(R.id.majorButton, 6);
    sViewsWithIds.put(R.id.icon2, 7);
    sViewsWithIds.put(com.google.firebase.R.id.text2, 8);
    sViewsWithIds.put(R.id.majorView, 9);
    sViewsWithIds.put(R.id.text3, 10);
    sViewsWithIds.put(R.id.maleCheckBox, 11);
    sViewsWithIds.put(R.id.femaleCheckBox, 12);
    sViewsWithIds.put(R.id.text4, 13);
    sViewsWithIds.put(R.id.videoCheckBox, 14);
    sViewsWithIds.put(R.id.chatCheckBox, 15);
    sViewsWithIds.put(R.id.text5, 16);
    sViewsWithIds.put(R.id.onlineCheckBox, 17);
    sViewsWithIds.put(R.id.space, 18);
    sViewsWithIds.put(R.id.acceptButton, 19);
    sViewsWithIds.put(R.id.clearButton, 20);
  }

  public FilterFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Finds the views once and hands the array to the private constructor; the count 21 must cover
    // every index used in sViewsWithIds, 0 through 20.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }
  private FilterFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the parent constructor's parameters; slot 1 holds an included
    // header, so it is wrapped with HeaderBinding.bind, and a missing header gives null instead of
    // a binding.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[19]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[20]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[12]
        , bindings[1] != null ? HeaderBinding.bind((android.view.View) bindings[1]) : null
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[14]
        );
    // Clears the tag that mapBindings used to locate the root layout.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and means everything must be rebound.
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
            // There are no expressions to evaluate, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is reported as not set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
