/*
 * Binding for a payment card with an icon, an amount text, a status text and a submit button; it
 * binds no variables. The constructor fills a five-slot array, with four views mapped by id and
 * the root FrameLayout at slot 0, and passes the four to the parent. executeBindings only clears
 * the pending flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.firebase.R;

public class PaymentBinding extends ButtonCardBaseBinding {

        /**
         * Slot 1 is the icon, 2 the amount text, 3 the status text and 4 the button.
         */
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.icon, 1);
            sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.amountView, 2);
            sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.statusView, 3);
            sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.submitButton, 4);
        }
        // runtime
        public long dirtyFlags = -1;
        
        public PaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        }
        private PaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The parent takes the amount text first and the icon second, so slots 2 and 1 appear
            // in that order.
            super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
            ((android.widget.FrameLayout) bindings[0]).setTag(null);
            // The tag id is fully qualified because the unqualified R in this file refers to the
            // imported library class.
            root.setTag(com.normelin.azpezeshk.patient.R.id.dataBinding, this);
            invalidateAll();
        }
    
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    
        @Override
        public void invalidateAll() {
            synchronized (this) {
                    // A single flag bit marks the first pass; no variable bits exist.
                    dirtyFlags = 0x1L;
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
            return false;
        }
    
        @Override
        public void executeBindings() {
            // Clearing the flag is the whole pass.
            synchronized(this) {
                this.dirtyFlags = 0;
            }
        }
}
