/*
 * Binds a dialog layout that has a title, a description, accept and cancel buttons and a space. It
 * declares no data variables, so its binding pass only clears dirty state. Construction looks up
 * the views through the ID map, hands them to the superclass, tags the root with this binding and
 * schedules a first rebind. After that, only invalidateAll marks work, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;

public class AcceptCancelDialogBinding extends DialogButtonsBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the slots here run from 1 to 5 and the array needs 6 entries.
     */
    public static final SparseIntArray idViewMap;
    /**
     * Bit set of pending rebind work. Only bit 1, set by invalidateAll, is used.
     */
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.titleView, 1);
        idViewMap.put(R.id.descView, 2);
        idViewMap.put(R.id.acceptButton, 3);
        idViewMap.put(R.id.cancelButton, 4);
        idViewMap.put(R.id.space, 5);
    }

    public AcceptCancelDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, idViewMap));
    }

    private AcceptCancelDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so the buttons
        // in slots 3 and 4 come before the description in slot 2.
        super(bindingComponent, view, 0,
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[4],
                (AppCompatTextView) bindings[2],
                (Space) bindings[5],
                (AppCompatTextView) bindings[1]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the binding under R.id.dataBinding lets the data binding library find it
        // again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
