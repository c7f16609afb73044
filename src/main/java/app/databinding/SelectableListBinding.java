/*
 * Binds a ConstraintLayout that contains one RecyclerView, with no variables. mapBindings fills
 * two slots, the root in 0 and the list in 1. The constructor passes the list to
 * RecyclerBindingBase and clears the root tag. After that, the dirty-flag methods only mark the
 * binding stale and clean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;

public class SelectableListBinding extends RecyclerBindingBase { 

    /**
     * selectableListView takes slot 1; mapping another view would need a new slot and a larger
     * count passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.selectableListView, 1);
    }

    // values
    public long dirtyFlags = -1L;

    public SelectableListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 2 is the slot count: the root plus the single mapped id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    private SelectableListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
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
        // There is nothing to bind, so clearing the flag is the whole pass.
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
