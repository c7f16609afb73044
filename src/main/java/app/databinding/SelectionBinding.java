/*
 * Concrete binding for the selection screen. Its id table sends fifteen views to slots 1 to 15,
 * the root layout takes slot 0, and the constructor passes them to AbstractSelectionBinding in
 * that class's parameter order, wrapping slot 1 with HeaderBinding.bind. It binds no variables;
 * invalidateAll writes 4 to the dirty flag and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.normelin.azpezeshk.patient.R;

public class SelectionBinding extends AbstractSelectionBinding {

    /**
     * Id-to-slot table; every slot number must stay below the 16 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.switchButton, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.mainChips, 5);
        sViewsWithIds.put(R.id.addButton, 6);
        sViewsWithIds.put(R.id.extraLayout, 7);
        sViewsWithIds.put(R.id.extraTitleView, 8);
        sViewsWithIds.put(R.id.secondaryChips, 9);
        sViewsWithIds.put(R.id.addExtraButton, 10);
        sViewsWithIds.put(R.id.buttonsLayout, 11);
        sViewsWithIds.put(com.google.firebase.perf.R.id.spacer, 12);
        sViewsWithIds.put(R.id.acceptButton, 13);
        sViewsWithIds.put(R.id.cancelButton, 14);
        sViewsWithIds.put(R.id.space, 15);
    }

    public SelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root at 0 plus the fifteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private SelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to match the base constructor, for example acceptButton comes
        // first but sits in slot 13, and cancelButton sits in slot 14. A missing header view gives
        // a null HeaderBinding, while a header lacking a required child makes bind throw.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[13]
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[10]
                , (ConstraintLayout) bindings[11]
                , (MaterialButton) bindings[14]
                , (LinearLayoutCompat) bindings[7]
                , (AppCompatTextView) bindings[8]
                , bindings[1] != null ? HeaderBinding.bind((View) bindings[1]) : null
                , (ChipGroup) bindings[5]
                , (NestedScrollView) bindings[3]
                , (ChipGroup) bindings[9]
                , (Space) bindings[15]
                , (View) bindings[12]
                , (SwitchMaterial) bindings[2]
                , (AppCompatTextView) bindings[4]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Any nonzero value reads as pending in hasPendingBindings; here the value is 4, and
        // executeBindings resets it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is declared, so every id gets false.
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
