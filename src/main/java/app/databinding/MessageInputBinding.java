/*
 * Binding for the message input bar layout, which has no data expressions. The constructor maps
 * nine view slots by id, passes the buttons, counter, text field and VoiceRippleView to
 * VoiceRecorderBinding, and schedules one bind pass. executeBindings only clears the dirty mask
 * and setVariable rejects every id, so all view state is set by the code that uses the binding.
 */
package app.databinding;

import android.view.View;

public class MessageInputBinding extends VoiceRecorderBinding {
  /**
   * Slots 1 to 8 come from these ids. Slot 0 is the root ConstraintLayout; only its tag is
   * cleared, and it is not passed to the base class.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  /**
   * All bits are set until the constructor's invalidateAll stores 0x1; the scheduled
   * executeBindings then clears the mask to 0.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.textEdit, 1);
    sViewsWithIds.put(com.google.firebase.perf.R.id.spacer, 2);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.attachButton, 3);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.deleteButton, 4);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.micButton, 5);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.sendButton, 6);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.voiceRecorder, 7);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.counterView, 8);
  }

  public MessageInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private MessageInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order rather than slot order. For example,
    // slot 8 (counterView) comes second, right after attachButton in slot 3.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
        , (android.view.View) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (com.normelin.azpezeshk.patient.presentation.widget.voiceRecorderView.VoiceRippleView) bindings[7]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view so the library can return it for that view.
    root.setTag(com.normelin.azpezeshk.patient.R.id.dataBinding, this);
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
