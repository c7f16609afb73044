/*
 * Binding for a scrolling form of EditText and AutoCompleteTextView inputs with text labels, an
 * image frame holding a circular image, and several MaterialButtons. It binds no variables. The
 * constructor collects 24 views: 23 by id through sViewsWithIds, plus the root at slot 0. It
 * passes them to the parent in the order the parent's constructor declares. The header slot is
 * wrapped in its own HeaderBinding when present, and executeBindings only clears the pending flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;

public class PatientFormBinding extends AnswerFormBaseBinding {

        /**
         * Assigns slots 1 to 23 by view id; slot 0 is left for the root ConstraintLayout.
         */
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.header_layout, 1);
            sViewsWithIds.put(R.id.nestedScrollView, 2);
            sViewsWithIds.put(R.id.text1, 3);
            sViewsWithIds.put(R.id.nameEdit, 4);
            sViewsWithIds.put(com.google.firebase.R.id.text2, 5);
            sViewsWithIds.put(R.id.familyEdit, 6);
            sViewsWithIds.put(R.id.text3, 7);
            sViewsWithIds.put(R.id.nationalEdit, 8);
            sViewsWithIds.put(R.id.text4, 9);
            sViewsWithIds.put(R.id.birthEdit, 10);
            sViewsWithIds.put(R.id.text5, 11);
            sViewsWithIds.put(R.id.genderEdit, 12);
            sViewsWithIds.put(R.id.text7, 13);
            sViewsWithIds.put(com.google.android.material.R.id.layout, 14);
            sViewsWithIds.put(R.id.imageLayout, 15);
            sViewsWithIds.put(R.id.imageView, 16);
            sViewsWithIds.put(R.id.progressView, 17);
            sViewsWithIds.put(R.id.uploadButton, 18);
            sViewsWithIds.put(R.id.deleteButton, 19);
            sViewsWithIds.put(com.google.firebase.perf.R.id.spacer, 20);
            sViewsWithIds.put(R.id.submitButton, 21);
            sViewsWithIds.put(R.id.cancelButton, 22);
            sViewsWithIds.put(R.id.space, 23);
        }
        // runtime
        public long dirtyFlags = -1;
        
        public PatientFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // 24 slots: the root plus the 23 id-mapped views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
        }
        private PatientFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the parent constructor's parameter order, not slot order, so each
            // cast names its slot index explicitly; reordering either side breaks the mapping.
            // Slot 1 holds a nested layout, which is wrapped with HeaderBinding.bind, or passed as
            // null if it was not found.
            super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.EditText) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , ((bindings[1]) != null) ? HeaderBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.FrameLayout) bindings[15]
            , (com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.Space) bindings[23]
            , (android.view.View) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            );
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
            // Registers this binding on the root view so it can be looked up from the view later.
            root.setTag(R.id.dataBinding, this);
            invalidateAll();
        }
    
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    
        @Override
        public void invalidateAll() {
            synchronized (this) {
                    // Only bit 0x1 exists, because there are no variables.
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
            // No variables are declared, so every id is rejected.
            return false;
        }
    
        @Override
        public void executeBindings() {
            // No view here is driven by a binding expression; the pass only clears the flag so
            // hasPendingBindings turns false.
            synchronized(this) {
                this.dirtyFlags = 0;
            }
        }
}
