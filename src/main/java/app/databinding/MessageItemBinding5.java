/*
 * Binds a chat message item showing the message text and its creation time. setMessage stores the
 * message, sets dirty bit 0x1 and schedules a rebind; executeBindings reads both strings from the
 * stored message and writes them into textView and timeView. Construction maps four slots, passes
 * the bubble to the superclass, keeps the two text views as its own fields, registers the binding
 * on the root and calls invalidateAll so the first pass fills both views.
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

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MessageItemBinding5 extends MessageBinding3 {
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Only the bubble is found by id, in slot 3; the root and the two text views take slots 0
        // to 2 through their binding tags.
        viewIdMap.put(R.id.bubble, 3);
    }
    // dirty flags: 0x1 message, 0x2 invalidate all
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView textView;
    /**
     * Both text view fields are final and assigned in the constructor from slots 1 and 2, after
     * the superclass has received the bubble.
     */
    public final AppCompatTextView timeView;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setMessage call during this pass
            // raises a fresh bit and its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the field once, so text and time come from the same message in this pass.
        Message message = this.message;
        String messageText = null;
        String messageTimeCreated = null;

        // 0x3 matches a message change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null message both strings stay null and are still written below.
                if (message != null) {
                    // read message.timeCreated
                    // read message.text
                    messageTimeCreated = message.timeCreated();
                    messageText = message.getText();
                }
        }
        // Both views are updated whenever either bit is set, so a null message sets both texts to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, messageText);
            TextViewBindingAdapter.setText(this.timeView, messageTimeCreated);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies the 0x3 mask, forcing both views to be rewritten on the next
            // pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 22, the id setVariable matches for the message, then schedules a rebind.
        notifyPropertyChanged(22);
        requestRebind();
    }

    public MessageItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Four slots: root, textView, timeView and bubble.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private MessageItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Assigned after super returns because these fields belong to this class, not to the
        // superclass.
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        this.timeView = (AppCompatTextView) bindings[2];
        this.timeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 22 is accepted; other ids return false, and a non-Message value fails the cast
        // with ClassCastException.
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
        // No observable fields are tracked, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
