/*
 * Binds the answer-submit layout, which has a header include, a scroll view, an answer field, an
 * image area with progress text and several buttons, and no bound variables. The public
 * constructor maps sixteen views by id, binds the included header through HeaderBinding, and
 * passes everything to AnswerSubmitBaseBinding in that base's argument order. Rebinding only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public class AnswerSubmitBinding extends AnswerSubmitBaseBinding {

    /**
     * Id-to-slot table for mapBindings; slots 1 to 15 are filled by id, and slot 0 is left for the
     * root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The header is an included layout, so its slot holds the include's root view, which is
        // later wrapped in its own HeaderBinding.
        viewIds.put(R.id.header_layout, 1);
        viewIds.put(R.id.nestedScrollView, 2);
        viewIds.put(R.id.text1, 3);
        viewIds.put(R.id.answerEdit, 4);
        viewIds.put(R.id.text7, 5);
        // Two entries, here and at slot 12, use ids taken from library R classes instead of the
        // app's; the views in the layout must carry those same ids, or their slots stay null.
        viewIds.put(com.google.android.material.R.id.layout, 6);
        viewIds.put(R.id.imageLayout, 7);
        viewIds.put(R.id.imageView, 8);
        viewIds.put(R.id.progressView, 9);
        viewIds.put(R.id.uploadButton, 10);
        viewIds.put(R.id.deleteButton, 11);
        viewIds.put(com.google.firebase.perf.R.id.spacer, 12);
        viewIds.put(R.id.submitButton, 13);
        viewIds.put(R.id.cancelButton, 14);
        viewIds.put(R.id.space, 15);
    }

    public AnswerSubmitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 16 must be one more than the highest slot in viewIds (15), or mapBindings has
        // no room for the last view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private AnswerSubmitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers; for example, slot
        // 4 (answerEdit) comes first and slot 14 (cancelButton) second. The header is null when
        // slot 1 was not found, so that HeaderBinding.bind is never called on null.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (bindings[1] != null) ? HeaderBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.Space) bindings[15]
                , (android.view.View) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[10]
        );
        // rootLayout is the slot 0 view; its tag is cleared once the views have been mapped.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Set to -1 here, but always replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Sets the single dirty bit and then schedules a rebind; hasPendingBindings reports true
        // until executeBindings clears the bit.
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
            // With no expressions to evaluate, a rebind only resets the flag to zero.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so any id returns false.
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
