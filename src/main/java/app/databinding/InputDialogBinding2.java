/*
 * Binds a dialog layout with a title, a text field, submit and cancel buttons and a space, without
 * variables or expressions. mapBindings fills six slots from VIEW_IDS, with the ConstraintLayout
 * root in slot 0. The private constructor passes those slots to SpacedDialogBinding in that
 * class's parameter order. The dirty-flag methods only mark the binding stale on invalidateAll and
 * clean again in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;

public class InputDialogBinding2 extends SpacedDialogBinding { 

    /**
     * titleView takes slot 1 and space slot 5, so with the root the array needs the six entries
     * requested below.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.titleView, 1);
        VIEW_IDS.put(R.id.textEdit, 2);
        VIEW_IDS.put(R.id.submitButton, 3);
        VIEW_IDS.put(R.id.cancelButton, 4);
        VIEW_IDS.put(R.id.space, 5);
    }

    // values
    public long dirtyFlags = -1L;

    public InputDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private InputDialogBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The cancel button from slot 4 is the first view argument and the title from slot 1 the
        // last, following the base constructor rather than slot order.
        super(bindingComponent, view, 0, (MaterialButton) bindings[4], (ConstraintLayout) bindings[0], (Space) bindings[5], (MaterialButton) bindings[3], (EditText) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Called last, after the root tags are set, so the first pass is scheduled only on a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so a pass consists only of clearing the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
