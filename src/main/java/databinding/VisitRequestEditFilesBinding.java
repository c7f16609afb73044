/*
 * Binds the views of the visit request's file editing screen. mapBindings fills a 7-slot array
 * using viewIds, and the private constructor casts slots 2 to 6 to their widget types. Slot 1, the
 * header_layout include, is wrapped in its own HeaderBinding, and all of them go to
 * ActionPanelBinding. Afterwards the root is tagged with this binding and invalidateAll sets the
 * single dirty bit that executeBindings clears under the same lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

import app.databinding.ActionPanelBinding;
import app.databinding.HeaderBinding;

/**
 * Binding for the visit request's file editing screen (layout fragment_visit_request_edit_files):
 * the header include, the doctor's name and sub-service, the upload button and the upload list.
 */
public class VisitRequestEditFilesBinding extends ActionPanelBinding {

    /**
     * header_layout's slot receives the include's root view, not a binding, which is why the
     * constructor calls HeaderBinding.bind on it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.header_layout, 1);
        viewIds.put(R.id.nameContainer, 2);
        viewIds.put(R.id.nameView, 3);
        viewIds.put(R.id.subServiceNameView, 4);
        viewIds.put(R.id.uploadButton, 5);
        viewIds.put(R.id.uploadListView, 6);
    }

    public VisitRequestEditFilesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: 0 for the ConstraintLayout and 1 to 6 as listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private VisitRequestEditFilesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout has no header_layout view, slot 1 is null and a null header is passed up
        // instead of calling bind on null.
        super(bindingComponent, root, 0
                , (bindings[1] != null) ? HeaderBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Comes after the tag and every field assignment, since the rebind it schedules may read
        // them.
        invalidateAll();
    }
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags happens under this lock, so a set here cannot be lost
        // to a concurrent clear in executeBindings.
        synchronized (this) {
            // The only flag is the "rebind all" bit.
            dirtyFlags = 0x1L;
        }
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
            // No expressions are bound, so executing only marks the binding clean.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is refused with false.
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
