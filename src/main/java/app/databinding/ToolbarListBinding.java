/*
 * Binding for a screen with an action bar include above a RecyclerView. It binds no variables and
 * only tracks whether its first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;

public class ToolbarListBinding extends MainContentBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // actionBar and listView are found by id in slots 1 and 2, while slot 0 is the root
        // ConstraintLayout, hence three slots in mapBindings.
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.listView, 2);
    }

    public ToolbarListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The action bar is an included layout, wrapped with HeaderBinding.bind when present and
        // passed as null otherwise.
        super(bindingComponent, root, 0, bindings[1] != null ? HeaderBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without writing to any view, since no value is bound.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 keeps hasPendingBindings true until the next executeBindings.
                dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for every id, since no variable is handled here.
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
