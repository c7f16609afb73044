/*
 * Binds a charge dialog whose layout declares no variables. Its views are located once at
 * construction into twelve slots and handed to the superclass, and the dirty-flag methods only
 * record whether the first binding pass has run. Construction clears the root's binding tag,
 * registers the binding on the root view and schedules a rebind. Because setVariable and
 * onFieldChange accept nothing, no later data can change these views through binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;

public class ChargeDialogBinding extends ButtonPanelBinding {
    /**
     * Maps view ids to the slot indexes that mapBindings fills; slot 0 is the root
     * ConstraintLayout, so these ids take slots 1 to 11.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleView, 1);
        viewIdMap.put(R.id.closeButton, 2);
        viewIdMap.put(R.id.charge5Button, 3);
        viewIdMap.put(R.id.charge10Button, 4);
        viewIdMap.put(R.id.charge15Button, 5);
        viewIdMap.put(R.id.charge25Button, 6);
        viewIdMap.put(R.id.charge50Button, 7);
        viewIdMap.put(R.id.charge100Button, 8);
        viewIdMap.put(R.id.textEdit, 9);
        viewIdMap.put(R.id.acceptButton, 10);
        viewIdMap.put(R.id.space, 11);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        // With nothing bound, executing only clears the flag, which makes hasPendingBindings
        // return false afterwards.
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
            // Any non-zero value works here because executeBindings never reads the bits; it only
            // marks the binding as pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ChargeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover the root plus the eleven ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }
    private ChargeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: slot 10
        // (acceptButton) comes first and the root from slot 0 sits ninth.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[3]
            , (AppCompatImageButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (Space) bindings[11]
            , (EditText) bindings[9]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for every id, so callers see that no variable belongs to this layout.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
