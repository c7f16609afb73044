/*
 * Binds a layout made of a header include, a swipe-refresh container and a list. It has no data
 * variables, so rebinding only clears the dirty flag. The constructor maps the views, wraps the
 * included header in its own HeaderBinding and passes the three parts to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normelin.azpezeshk.patient.R;

public class ListWithRefreshBinding extends DoctorBaseBinding2 {

    /**
     * Slot 1 is the header include, slot 2 the SwipeRefreshLayout and slot 3 the list; slot 0 is
     * the root ConstraintLayout.
     */
    public static final SparseIntArray idViewMap;
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.header_layout, 1);
        idViewMap.put(R.id.swipeRefresh, 2);
        idViewMap.put(R.id.listView, 3);
    }

    public ListWithRefreshBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idViewMap));
    }

    private ListWithRefreshBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A non-null include view is wrapped in a HeaderBinding; otherwise the superclass receives
        // null for the header.
        super(bindingComponent, view, 0,
                bindings[1] != null ? HeaderBinding.bind((View) bindings[1]) : null,
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables there is nothing to write. Clearing the flag ends the pending state,
        // so hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is refused.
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
