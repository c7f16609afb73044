/*
 * Concrete binding for a screen with a header and an included selectable-list layout. mapBindings
 * fills three slots: the root at 0, the header view at 1 and the include's own binding at 2. The
 * header is wrapped by HeaderBinding.bind, and the list binding is registered as a child, so
 * rebinding, pending checks and invalidation are passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public class SelectableListHeaderBinding extends DoctorBaseBinding2 {
    private final ConstraintLayout parentView;
    private final RecyclerBindingBase selectableListBinding;

    /**
     * Sized to the same three slots as the mapBindings call.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;

    // dirty flag
    public long mDirtyFlags = -1;

    static {
        // Inside the view at index 0, the include named include_selectable_list comes from that
        // layout, and its binding is stored at slot 2.
        sIncludes.setIncludes(0, new String[]{"include_selectable_list"}, new int[]{2}, new int[]{R.layout.include_selectable_list});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.header_layout, 1);
    }

    public SelectableListHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectableListHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null header view gives a null HeaderBinding instead of a failure in bind; a header
        // present but missing a required child makes bind throw.
        super(bindingComponent, root, 1
                , bindings[1] != null ? HeaderBinding.bind((View) bindings[1]) : null
                , (ConstraintLayout) bindings[0]
                , (RecyclerBindingBase) bindings[2]
                );
        this.parentView = (ConstraintLayout) bindings[0];
        this.selectableListBinding = (RecyclerBindingBase) bindings[2];
        ((ConstraintLayout) this.parentView).setTag(null);
        // the included list binding is linked back to this one
        ViewDataBinding selectableList = (RecyclerBindingBase) this.selectableListBinding;
        if (selectableList != null) {
            // Registers the included binding as a child of this one, so the library treats the two
            // as one tree.
            setContainedBinding(selectableList);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing this binding's own flags, so a single
        // rebind of the screen also refreshes the list.
        executeBindingsOn(this.selectableListBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included list counts as pending here as well.
        if (((RecyclerBindingBase) this.selectableListBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        ((RecyclerBindingBase) this.selectableListBinding).invalidateAll();
        // The child is invalidated first, then this binding schedules its own rebind.
        requestRebind();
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
