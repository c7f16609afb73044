/*
 * Concrete binding for a layout whose root is the RecyclerView itself, with no variables. The
 * constructor maps that single view, stores the binding on the root and requests a first pass,
 * which only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;

public class DoctorsRecyclerBinding extends AbstractRecyclerBinding {

    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public DoctorsRecyclerBinding(@NonNull DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // Requests one slot with no id table, so the root lands at index 0 and is cast directly.
        // The cast throws if the root is not a RecyclerView.
        super(bindingComponent, root, 0, (RecyclerView) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                1,
                null,
                null)[0]);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A non-zero value keeps a pass pending until executeBindings resets it.
            dirtyFlags = 1;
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
