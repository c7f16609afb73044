/*
 * Concrete message row binding that shows only the message's creation time. setMessage stores the
 * model and sets bit 0x1, and invalidateAll sets bit 0x2. Whenever either bit is pending,
 * executeBindings writes Message.timeCreated() into dateView. The bubble, image, progress bar and
 * progress views are found by id through sViewsWithIds and handed to the parent. The root and the
 * date view fill slots 0 and 1 without an id entry.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Message;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MessageItemBinding extends MessageBinding2 {

        /**
         * Maps ids to slots 2 through 6; slots 0 and 1, the root and the date view, are not listed
         * here.
         */
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.bubble, 2);
            sViewsWithIds.put(R.id.imageView, 3);
            sViewsWithIds.put(R.id.progressLayout, 4);
            sViewsWithIds.put(R.id.progress, 5);
            sViewsWithIds.put(R.id.progressView, 6);
        }
        // views
        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView dateView;
        // runtime; bit 0: message, bit 1: full rebind
        public long dirtyFlags = -1;
        
        public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // Seven slots, matching the highest index, 6, used below.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
        }
        private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot order differs from parameter order: the progress bar is slot 5 and its layout
            // is slot 4.
            super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
            ((android.widget.RelativeLayout) bindings[0]).setTag(null);
            this.dateView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
            this.dateView.setTag(null);
            root.setTag(R.id.dataBinding, this);
            // Sets only the full-rebind bit 0x2, which falls within the 0x3 mask, so the date is
            // written on the first pass.
            invalidateAll();
        }
    
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    
        @Override
        public void setMessage(@Nullable Message message) {
            this.message = message;
            synchronized(this) {
                // For example, a new message after a completed pass moves flags from 0x0 to 0x1,
                // and 0x1 & 0x3 is non-zero.
                dirtyFlags |= 0x1L;
            }
            // Property id 22 is the id setVariable maps to this setter.
            notifyPropertyChanged(22);
            super.requestRebind();
        }
    
        @Override
        public void invalidateAll() {
            synchronized (this) {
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
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            if (22 == variableId) {
                setMessage((Message) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }
    
        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            // Snapshot-and-clear under the lock, so bits set during binding are kept for the next
            // pass.
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            java.lang.String pMessageTimeCreated = null;
            Message pMessage = this.message;
        
            if ((dirtyFlags & 0x3L) != 0) {
            
                    // With a null message, null is written to dateView.
                    if (pMessage != null) {
                        // read message.timeCreated
                        pMessageTimeCreated = pMessage.timeCreated();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
            
                    TextViewBindingAdapter.setText(this.dateView, pMessageTimeCreated);
            }
        }
}
