/*
 * Binds a Message to a message item, writing its creation time into the text view at slot 1. The
 * image, progress bar, progress layout and progress text are found by id and handed to the
 * MessageItemBinding2 base. setMessage, or setVariable with id 22, stores the message, sets dirty
 * bit 0, notifies listeners and requests a rebind; invalidateAll sets bit 1. executeBindings
 * copies and clears the flags under a lock, then writes the time if either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Message;
import com.normelin.azpezeshk.patient.presentation.widget.RoundedImageView;

public class MessageItemBinding3 extends MessageItemBinding2 {
  /**
   * Maps ids to slots 2 to 5. Slot 1 has no id entry, yet mapBindings still fills it, and that
   * view becomes mboundView1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Bit 0: message changed, bit 1: full rebind requested.
  public long mDirtyFlags = -1L;

  public final AppCompatTextView mboundView1;

  static {
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.progressLayout, 3);
    sViewsWithIds.put(R.id.progress, 4);
    sViewsWithIds.put(R.id.progressView, 5);
  }

  public MessageItemBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private MessageItemBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base's parameter order; for example, slot 4 is cast to ProgressBar
    // ahead of slot 3, the progress layout.
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[2]
        , (ProgressBar) bindings[4]
        , (LinearLayout) bindings[3]
        , (AppCompatTextView) bindings[5]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    // Clears the plain tag, which is separate from the keyed dataBinding tag set next.
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone requests a full rebind.
        mDirtyFlags = 0x2L;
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
  public void setMessage(Message message) {
    // The field is set before the flag, so the pass reads this message.
    this.message = message;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 22 matches the id accepted in setVariable.
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String messageTimeCreated = null;
    synchronized(this) {
        // Copying and clearing in one lock leaves any later setter's bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Message message = this.message;

    // A flag of 0x1 from setMessage or 0x2 from invalidateAll both pass 0x3; for a null message
    // the time stays null.
    if ((dirtyFlags & 0x3L) != 0) {
            if (message != null) {
                // read message.timeCreated()
                messageTimeCreated = message.timeCreated();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Writes the formatted time, or null, into the unnamed text view from slot 1.
        TextViewBindingAdapter.setText(this.mboundView1, messageTimeCreated);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id gives false and leaves the message unchanged.
    if (22 == variableId) {
      setMessage((Message) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
