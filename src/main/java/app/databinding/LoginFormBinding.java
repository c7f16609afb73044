/*
 * Wraps a login form layout (message text, username field, password field and accept button) in
 * the ConfirmDialogBinding shape, with no variables or bound expressions. Views are mapped once at
 * construction, and later passes only clear the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;

public class LoginFormBinding extends ConfirmDialogBinding {

        /**
         * Id-only views fill slots 1 to 4, while slot 0, the container, comes from its binding
         * tag.
         */
        public static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new SparseIntArray();
                        sViewsWithIds.put(R.id.messageView, 1);
                        sViewsWithIds.put(R.id.usernameEdit, 2);
                        sViewsWithIds.put(R.id.passEdit, 3);
                        sViewsWithIds.put(R.id.acceptButton, 4);
                    }

    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the superclass's parameter order, slot 2 (the username field) is cast to
        // AutoCompleteTextView and slot 3 (the password field) to EditText.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[3]
            , (AutoCompleteTextView) bindings[2]
            );
        // Only the container carried a binding tag, so its tag is the only one cleared.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single 0x1 bit means a full rebind; hasPendingBindings stays true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        // this layout has no bound expressions
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is rejected, since this layout declares no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
