/*
 * Binds a Message to a voice bubble: the only bound value is the message's creation time, shown in
 * a text view. setMessage, or setVariable with id 22, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and writes the text. The bubble
 * and the voice player are found by id and handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Message;
import com.normelin.azpezeshk.patient.presentation.widget.voicePlayer.VoicePlayerView;

public class VoiceMessageBinding extends MessageVoiceBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // bubble and voicePlayerView go to slots 2 and 3. Slot 1, the time text, is found through
        // the tag that the constructor clears.
        sViewsWithIds.put(R.id.bubble, 2);
        sViewsWithIds.put(R.id.voicePlayerView, 3);
    }

    /**
     * Text view from slot 1 that receives the message time.
     */
    public final AppCompatTextView mboundView1;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 2 before any
     * pass.
     */
    public long mDirtyFlags = -1L;

    public VoiceMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VoiceMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FlexboxLayout) bindings[2], (VoicePlayerView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh. executeBindings masks with 3, and 2 & 3 = 2, so the time
            // text is rewritten even if no message is set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means that a setMessage racing with this pass
            // leaves a bit set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTimeCreated = null;
        Message message = this.mMessage;
        // Mask 3 combines bit 1 from setMessage and bit 2 from invalidateAll. For example, flags
        // of 1 give 1 & 3 = 1, so the time text is updated.
        long dirtyFlagsA = dirtyFlags & 3;
        if (dirtyFlagsA != 0) {
            // With no message the local stays null, and null is still written to the text view.
            if (message != null) {
                // read message.timeCreated()
                messageTimeCreated = message.timeCreated();
            }
        }
        if (dirtyFlagsA != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, messageTimeCreated);
        }
    }

    @Override
    public void setMessage(Message Message) {
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 22 is the id that setVariable routes to this setter; observers of that property are told
        // it changed.
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 22 is accepted, and other ids return false. A non-null object that is not a
        // Message makes the cast throw ClassCastException.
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
