/*
 * Binds a Message to a bubble layout and writes its creation time into the time view. setMessage
 * stores the value, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings copies and clears the flags under the lock and sets the time text when either
 * bit is present. The bubble and the voice player are only mapped and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Message;
import com.normelin.azpezeshk.patient.presentation.widget.voicePlayer.VoicePlayerView;

public class MessageBubbleBinding extends MessageBinding4 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 has no id entry; the time view is found by its binding tag and stored in timeView
        // below.
        sViewsWithIds.put(R.id.bubble, 2);
        sViewsWithIds.put(R.id.voicePlayerView, 3);
    }

    public long mDirtyFlags = -1L;

    /**
     * Declared in this class and assigned once the superclass constructor returns.
     */
    @NonNull
    public final AppCompatTextView timeView;

    public MessageBubbleBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private MessageBubbleBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FlexboxLayout) bindings[2], (VoicePlayerView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.timeView = (AppCompatTextView) bindings[1];
        this.timeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String timeCreated;
        synchronized (this) {
            // Because copying and clearing happen together, a setMessage after this point sets bit
            // 1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Message currentMessage = message;
        timeCreated = null;
        // Example: after construction the flags are 2, and 2 & 3 is non-zero, so with no message
        // yet the text is set to null.
        if ((dirtyFlags & 3L) != 0L) {
            if (currentMessage != null) {
                timeCreated = currentMessage.timeCreated();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, timeCreated);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setMessage(@Nullable Message message) {
        this.message = message;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Reports id 22 to property listeners; setVariable accepts the same id.
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            // A value of another type throws ClassCastException in the cast.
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
