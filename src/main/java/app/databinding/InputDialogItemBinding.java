/*
 * Binds a dialog layout that declares no variables. Construction locates the title, description,
 * text input, spacer, two buttons and a space into eight slots, hands them to the superclass,
 * clears the root's binding tag and registers the binding on its root view. The dirty-flag methods
 * only record whether a binding pass has run since the last invalidation, and setVariable and
 * onFieldChange accept nothing, so binding never changes these views after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;

public class InputDialogItemBinding extends InputDialogBinding {
    public static final SparseIntArray viewIdMap;
    static {
        // Slot 0 is the root ConstraintLayout, so the seven mapped ids take slots 1 to 7; the
        // spacer id comes from a library R class.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleView, 1);
        viewIdMap.put(R.id.descView, 2);
        viewIdMap.put(R.id.textEdit, 3);
        viewIdMap.put(com.google.firebase.perf.R.id.spacer, 4);
        viewIdMap.put(R.id.acceptButton, 5);
        viewIdMap.put(R.id.cancelButton, 6);
        viewIdMap.put(R.id.space, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        // With nothing bound, executing only clears the flag.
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

    public InputDialogItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private InputDialogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its parameter order, starting with the accept and
        // cancel buttons from slots 5 and 6.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (Space) bindings[7]
            , (View) bindings[4]
            , (EditText) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Rejects every variable id, since the layout has none.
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
