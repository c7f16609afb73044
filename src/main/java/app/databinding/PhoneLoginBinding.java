/*
 * Binds a phone login form whose layout declares no variables. Construction locates the message
 * text, phone prefix and number inputs, an icon, the accept button, the rules checkbox and the
 * rules text into eight slots and passes them to the superclass. It then clears the root's binding
 * tag, registers the binding on the root view and schedules a rebind. The dirty-flag methods only
 * record whether a binding pass has run, and setVariable and onFieldChange accept nothing, so
 * binding never changes these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.normelin.azpezeshk.patient.R;

public class PhoneLoginBinding extends FormBinding {

    public static final SparseIntArray viewIdMap;
    static {
        // Slot 0 is the root ConstraintLayout, so the seven mapped ids take slots 1 to 7; the icon
        // id comes from a library R class.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.messageView, 1);
        viewIdMap.put(R.id.prefixNumber, 2);
        viewIdMap.put(R.id.phoneEdit, 3);
        viewIdMap.put(com.google.firebase.R.id.icon, 4);
        viewIdMap.put(R.id.acceptButton, 5);
        viewIdMap.put(R.id.rulesCheckBox, 6);
        viewIdMap.put(R.id.ruleView, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        // With nothing bound, executing only clears the flag so hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0L;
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
            // Any non-zero value marks the binding pending; executeBindings never reads the bits.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public PhoneLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the views in its own parameter order, starting with the accept
        // button from slot 5 and the icon from slot 4.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AutoCompleteTextView) bindings[3]
            , (AutoCompleteTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (MaterialCheckBox) bindings[6]
            );
        // Clears the binding tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Rejects every variable id, since the layout declares none.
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
