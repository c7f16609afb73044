/*
 * Binds a call screen layout, whose views are found once by id, to the CallLayoutBinding base; the
 * layout has no data variables. The static table gives each view id a slot in the array that
 * mapBindings fills by walking the root view. Slot 0 has no table entry and holds the root itself.
 * The public constructor builds that array, and the private one casts each slot into the base
 * constructor's order, tags the root and schedules a first pass. mDirtyFlags drives the rebind
 * cycle: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

import org.webrtc.SurfaceViewRenderer;

public class CallScreenBinding extends CallLayoutBinding {
  /**
   * Each index names a slot in the 22-entry array built by the public constructor, so a new id
   * needs a free index below 22 or a larger count there.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Non-zero while a rebind is pending.
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.surfaceLayout, 1);
    sViewsWithIds.put(R.id.remoteView, 2);
    sViewsWithIds.put(R.id.localView, 3);
    sViewsWithIds.put(R.id.nameView, 4);
    sViewsWithIds.put(R.id.messageView, 5);
    sViewsWithIds.put(R.id.tvDuration, 6);
    sViewsWithIds.put(R.id.constraintLayoutP, 7);
    sViewsWithIds.put(R.id.btnCameraP, 8);
    sViewsWithIds.put(R.id.btnVoiceP, 9);
    sViewsWithIds.put(R.id.btnChangeCamP, 10);
    sViewsWithIds.put(R.id.btnSpeakerP, 11);
    sViewsWithIds.put(R.id.btnEndCallP, 12);
    sViewsWithIds.put(R.id.statusIconLayout, 13);
    sViewsWithIds.put(R.id.videoLayout, 14);
    sViewsWithIds.put(R.id.micLayout, 15);
    sViewsWithIds.put(R.id.audioLayout, 16);
    sViewsWithIds.put(R.id.tabButtons, 17);
    sViewsWithIds.put(R.id.btnVideoCall, 18);
    sViewsWithIds.put(R.id.btnMessage, 19);
    sViewsWithIds.put(R.id.notificationToggle, 20);
    sViewsWithIds.put(R.id.btnAttach, 21);
  }

  public CallScreenBinding(DataBindingComponent bindingComponent, View root) {
    // The count 22 is the 21 mapped ids plus slot 0 for the root.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private CallScreenBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: the first is slot
    // 16 (audioLayout) cast to LinearLayout, and slot 0, the root, is cast to RelativeLayout.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[16]
        , (AppCompatImageView) bindings[21]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[19]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[18]
        , (AppCompatImageView) bindings[9]
        , (ConstraintLayout) bindings[7]
        , (SurfaceViewRenderer) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (LinearLayout) bindings[15]
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageView) bindings[20]
        , (RelativeLayout) bindings[0]
        , (SurfaceViewRenderer) bindings[2]
        , (LinearLayout) bindings[13]
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[17]
        , (AppCompatTextView) bindings[6]
        , (LinearLayout) bindings[14]
        );
    // Clears the view's plain tag, which Android stores apart from the keyed tag set on the next
    // line.
    this.rootLayout.setTag(null);
    // Stores this binding under the dataBinding key so it can later be looked up from the root
    // view.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no variables; any non-zero value means a pass
        // is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The read takes the same lock as the writers, so it sees the latest flag value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to write into the views, so a pass only clears the pending
        // state.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variable ids exist, so every id is rejected with false.
    boolean variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never causes a rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
