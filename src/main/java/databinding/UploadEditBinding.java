/*
 * Binds the views of the upload edit dialog to typed fields. The public constructor walks the
 * inflated views with mapBindings, filling a 10-slot array: slot 0 is the tagged ConstraintLayout
 * and slots 1 to 9 follow viewIds. The private constructor casts each slot to its widget type and
 * passes them to EditTextCardBinding. It then tags the root and marks the binding dirty, so
 * hasPendingBindings reports true until executeBindings clears the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

import app.databinding.EditTextCardBinding;

/**
 * Binding for the upload edit dialog (layout dialog_fragment_upload_edit): the file image in its
 * card, the texts, the name field and the accept and cancel buttons.
 */
public class UploadEditBinding extends EditTextCardBinding {

    /**
     * Slot numbers must match the casts in the private constructor; for example acceptButton at 1
     * is read back as bindings[1], a MaterialButton.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.acceptButton, 1);
        viewIds.put(R.id.cancelButton, 2);
        viewIds.put(R.id.descView, 3);
        viewIds.put(R.id.imageLayout, 4);
        viewIds.put(R.id.imageview, 5);
        viewIds.put(R.id.space, 6);
        viewIds.put(R.id.spacer, 7);
        viewIds.put(R.id.textEdit, 8);
        viewIds.put(R.id.titleView, 9);
    }

    public UploadEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the array size, slots 0 to 9; the null means no include layouts are mapped by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private UploadEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing is observed, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.Space) bindings[6]
                , (android.view.View) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // With this binding stored under R.id.dataBinding, DataBindingUtil.getBinding on the same
        // root finds this object instead of mapping the views again.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every view field is set, since it schedules a rebind.
        invalidateAll();
    }
    /**
     * Set to -1 right after the super call, then narrowed to 1 by invalidateAll at the end of the
     * constructor; any non-zero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag is the "rebind all" bit.
            dirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this object's monitor.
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
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending flag.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for every id, telling the caller no variable was taken.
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
