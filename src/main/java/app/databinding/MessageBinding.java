/*
 * Binds a chat message row. The only expression is the creation time text, taken from a single
 * Message variable. Five views are found by id; the time view comes from a binding tag and is kept
 * here as timeView, since the base holds only the other widgets. setMessage sets bit 0x1 and
 * invalidateAll sets bit 0x2, and executeBindings handles both through mask 0x3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public class MessageBinding extends MessageBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 2 to 6 are found by id; slot 1 (the time view) and slot 0 (the root
        // RelativeLayout) come from tags.
        viewIds.put(R.id.bubble, 2);
        viewIds.put(R.id.imageView, 3);
        viewIds.put(R.id.progressLayout, 4);
        viewIds.put(R.id.progress, 5);
        viewIds.put(R.id.progressView, 6);
    }

    /**
     * Final and assigned in the constructor after the super call; executeBindings writes it on
     * each matching pass.
     */
    public final androidx.appcompat.widget.AppCompatTextView timeView;

    public MessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private MessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.flexbox.FlexboxLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Taken from slot 1 and its tag cleared before invalidateAll, so the first bind finds the
        // view ready.
        this.timeView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.timeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is separate from setMessage's 0x1; both pass the 0x3 test.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a message set during the pass
        // triggers a later one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // message.timeCreated()
        java.lang.String messageTimeCreated = null;
        // message
        com.normelin.azpezeshk.patient.business.domain.models.Message message = mMessage;

        // Example: setMessage gives 0x1, and 0x1 & 0x3 = 1, so timeCreated is read; a null message
        // leaves the text null.
        if ((dirtyFlags & 0x3L) != 0 && message != null) {
            messageTimeCreated = message.timeCreated();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Written even for a null message, which clears the time text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, messageTimeCreated);
        }
    }

    @Override
    public void setMessage(com.normelin.azpezeshk.patient.business.domain.models.Message Message) {
        this.mMessage = Message;
        synchronized (this) {
            // The message is stored before the bit is set, so the pass that clears the bit reads
            // it.
            dirtyFlags |= 0x1L;
        }
        // 22 is the same id that setVariable accepts for the message.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 22 is handled; any other id returns false.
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
