/*
 * Binds the patient profile edit form, which has no data variables. The public constructor maps 23
 * views from the inflated tree. The private one passes them, plus a HeaderBinding built over slot
 * 1, to ProfileFormBinding in that class's parameter order. After construction the binding only
 * tracks one dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

@SuppressWarnings("unused")
public class PatientEditBinding extends ProfileFormBinding {

    /**
     * Slots 1 to 22 are keyed by view id; slot 0 has no entry and holds the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.header_layout, 1);
        viewIdIndexes.put(R.id.nestedScrollView, 2);
        viewIdIndexes.put(R.id.text9, 3);
        viewIdIndexes.put(R.id.typeEdit, 4);
        viewIdIndexes.put(R.id.text1, 5);
        viewIdIndexes.put(R.id.nameEdit, 6);
        viewIdIndexes.put(R.id.text8, 7);
        viewIdIndexes.put(R.id.text4, 8);
        viewIdIndexes.put(R.id.birthEdit, 9);
        viewIdIndexes.put(R.id.text5, 10);
        viewIdIndexes.put(R.id.genderEdit, 11);
        viewIdIndexes.put(R.id.text7, 12);
        viewIdIndexes.put(com.google.android.material.R.id.layout, 13);
        viewIdIndexes.put(R.id.imageLayout, 14);
        viewIdIndexes.put(R.id.imageView, 15);
        viewIdIndexes.put(R.id.progressView, 16);
        viewIdIndexes.put(R.id.uploadButton, 17);
        viewIdIndexes.put(R.id.deleteButton, 18);
        viewIdIndexes.put(com.google.firebase.perf.R.id.spacer, 19);
        viewIdIndexes.put(R.id.submitButton, 20);
        viewIdIndexes.put(R.id.cancelButton, 21);
        viewIdIndexes.put(R.id.space, 22);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x1 before any
     * rebind runs.
     */
    public long mDirtyFlags = -1L;

    public PatientEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot in viewIdIndexes plus one; a smaller count would leave no room
        // for slot 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdIndexes));
    }

    // the views are mapped once and then handed to the superclass
    private PatientEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as a HeaderBinding bound to that view, or null when the view is
        // missing.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[9]
                , (MaterialButton) bindings[21]
                , (MaterialButton) bindings[18]
                , (AutoCompleteTextView) bindings[11]
                , bindings[1] != null ? HeaderBinding.bind((View) bindings[1]) : null
                , (FrameLayout) bindings[14]
                , (CircleImageView) bindings[15]
                , (ConstraintLayout) bindings[13]
                , (EditText) bindings[6]
                , (NestedScrollView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[16]
                , (Space) bindings[22]
                , (View) bindings[19]
                , (MaterialButton) bindings[20]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (MaterialButton) bindings[17]);
        // Arguments above follow the superclass order rather than slot order: slot 9 (birthEdit)
        // comes first as an AppCompatTextView and slot 17 (uploadButton) last, and each cast fails
        // if the found view has another type. The root's tag is cleared once mapping has located
        // it.
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds only the view find this
        // binding again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
        // No variable id is accepted, so every call returns false and changes nothing.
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
