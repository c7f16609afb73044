/*
 * Binding for a host screen made of a coordinator layout, a fragment container and a circular
 * progress indicator. It binds no variables, so its only state is whether a first pass is still
 * pending. The non-root views are found by id through sViewsWithIds and handed to the parent's
 * constructor. executeBindings only clears the pending flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;

public class FragmentHostBinding extends CoordinatorBaseBinding {

        /**
         * Maps view ids to slots in the bindings array: the fragment container goes to slot 1 and
         * the progress indicator to slot 2, leaving slot 0 for the root.
         */
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.fragment_nav_host, 1);
            sViewsWithIds.put(R.id.progressBar, 2);
        }
        // runtime
        public long dirtyFlags = -1;
        
        public FragmentHostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // An array size of 3 matches the root plus the two id-mapped views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
        }
        private FragmentHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            );
            androidx.coordinatorlayout.widget.CoordinatorLayout view = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
            // Clears the root's binding tag once the root has been captured.
            view.setTag(null);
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
                    // With no variables, the single bit 0x1 is all that marks a pass as pending.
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
            // No variables exist, so every id is rejected.
            return false;
        }
    
        @Override
        public void executeBindings() {
            // There is nothing to bind; clearing the flag makes hasPendingBindings report false
            // after the first pass.
            synchronized(this) {
                this.dirtyFlags = 0;
            }
        }
}
