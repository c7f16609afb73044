/*
 * Concrete binding for a layout with a card and a profile name text. Slot 0 is the outer
 * constraint layout and slots 1 and 2 are the login card and the name text, all handed to the
 * parent class. It binds no variables, so a pass only clears the dirty flag and hasPendingBindings
 * turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.R;

public class LoginFragmentBinding extends AbstractCardBinding {
    /**
     * Kept here as well as passed to the parent, so the constructor can clear its tag.
     */
    private final ConstraintLayout profileLayout;

    /**
     * The initial all-ones value is replaced with 0x1 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();

    static {
        sViewIdIndexes.put(R.id.loginButton, 1);
        sViewIdIndexes.put(R.id.profileNameView, 2);
    }

    public LoginFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIdIndexes));
    }

    private LoginFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (MaterialCardView) bindings[1], (AppCompatTextView) bindings[2]);
        this.profileLayout = (ConstraintLayout) bindings[0];
        this.profileLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is refused, since this binding declares none.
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
