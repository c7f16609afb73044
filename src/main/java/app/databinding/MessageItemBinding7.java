/*
 * Binds a Message to a chat row: the text goes to textView and the creation time to timeView,
 * while the bubble container is located by id. setMessage sets bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings copies and clears those bits under the lock and, if either is set, writes
 * both strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Message;

public class MessageItemBinding7 extends MessageItemBinding6 {

        /**
         * The bubble has no binding expression, so its id maps it to slot 3 of the four-slot
         * bindings array.
         */
        public static final SparseIntArray sViewsWithIds;
        static {
                        sViewsWithIds = new SparseIntArray();
                        sViewsWithIds.put(R.id.bubble, 3);
                    }

    /**
     * Held here rather than in the superclass, which receives only the bubble.
     */
    public final AppCompatTextView textView;
    public final AppCompatTextView timeView;

    public MessageItemBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MessageItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        // The tags on the root, text and time views are cleared once they are mapped.
        this.textView.setTag(null);
        this.timeView = (AppCompatTextView) bindings[2];
        this.timeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x2 covers a pending message change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMessage(Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of the message variable
        notifyPropertyChanged(22);
        // A rebind is requested even when the same message is set again.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setMessage during the pass schedules another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String messageTimeCreated = null;
        Message message = mMessage;
        java.lang.String messageText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null message leaves both strings null, and those nulls are still passed to
                // both views.
                if (message != null) {
                    messageTimeCreated = message.timeCreated();
                    messageText = message.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, messageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, messageTimeCreated);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll runs after field initializers
     * and replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 22, the message property, is accepted; other ids return false.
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
