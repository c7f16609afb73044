/*
 * Shows a message's creation time in the one bound text view. setMessage stores the message and
 * sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings calls timeCreated only when one of
 * them is set. The other views are located by id and passed up to MessageItemBinding4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.normelin.azpezeshk.patient.R;

public class MessageItemBindingImpl extends MessageItemBinding4  {

  /**
   * Ids for slots 2 to 5; slot 1, the time text, is not listed here and is kept in mboundView1.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.progressLayout, 3);
    sViewsWithIds.put(R.id.progress, 4);
    sViewsWithIds.put(R.id.progressView, 5);
  }
  // views
  public final androidx.appcompat.widget.AppCompatTextView mboundView1;

  public MessageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.normelin.azpezeshk.patient.presentation.widget.RoundedImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // The time text view exists only in this subclass, so it is taken from slot 1 here rather than
    // through super.
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the all bit, one above the message bit shown in the flag mapping.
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
  public void setMessage(com.normelin.azpezeshk.patient.business.domain.models.Message Message) {
    this.mMessage = Message;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 22 matches the id that setVariable accepts for the message.
    notifyPropertyChanged(22);
    requestRebind();
  }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTimeCreated = null;
        com.normelin.azpezeshk.patient.business.domain.models.Message message = mMessage;

        // 0x3 joins the message bit 0x1 and the all bit 0x2. With no message set, the text is
        // still written as null, which shows empty text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (message != null) {
                    // read message.timeCreated()
                    messageTimeCreated = message.timeCreated();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, messageTimeCreated);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without changing any state.
        if (22 == variableId) {
            setMessage((com.normelin.azpezeshk.patient.business.domain.models.Message) variable);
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
