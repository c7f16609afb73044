/*
 * Binds a layout with one RecyclerView inside a root ConstraintLayout, with no variables. The
 * constructor maps two views, passes the list to MajorListBaseBinding, clears the root's tag and
 * marks itself dirty. executeBindings only resets that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public class MajorListBinding extends MajorListBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 1 is found by id; slot 0 is the root view.
        viewIds.put(R.id.majorListView, 1);
    }

    public MajorListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, the root and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private MajorListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a first bind; the -1 initializer has already run by
        // this point and is replaced.
        invalidateAll();
    }
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit; it stays set until executeBindings runs.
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
        // With no bound expressions, binding just zeroes the flag.
        synchronized (this) {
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
