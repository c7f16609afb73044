/*
 * Binds a screen with an included header and a RecyclerView under a root ConstraintLayout, with no
 * bound variables. The constructor maps the views, wraps the header in HeaderBinding when it is
 * present, and passes the views to ListBaseBinding. Rebinding only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public class ListBinding extends ListBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 1 is the header include and slot 2 the list; slot 0 is the root.
        viewIds.put(R.id.header_layout, 1);
        viewIds.put(R.id.listView, 2);
    }

    public ListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header binding is null when slot 1 was not found, which avoids binding a null view.
        super(bindingComponent, root, 0
                , (bindings[1] != null) ? HeaderBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // rootLayout is slot 0, the root ConstraintLayout.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit, which hasPendingBindings reports until executeBindings resets it.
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
            // There are no expressions, so binding only clears the flag.
            dirtyFlags = 0x0L;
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
