/*
 * Binds a card layout that includes a selectable-list layout as a nested binding. The outer
 * binding has no variables. It forwards invalidation, pending checks and binding passes to the
 * included binding, so refreshing the card also refreshes the list inside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public class SelectableListBinding2 extends CardBaseBinding {
    private final ConstraintLayout rootView1;
    /**
     * The included binding from slot 1, kept so that the calls below can reach it.
     */
    private final RecyclerBindingBase rootView3;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in total. The include sits under the view in slot 0, uses the
        // include_selectable_list layout, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_selectable_list"}, new int[]{1}, new int[]{com.normelin.azpezeshk.patient.R.layout.include_selectable_list});
        sViewsWithIds = new SparseIntArray();
        // space, titleView1 and spacer map to slots 2, 3 and 4.
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.titleView1, 3);
        sViewsWithIds.put(com.google.firebase.perf.R.id.spacer, 4);
    }

    public long mDirtyFlags = -1L;

    public SelectableListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SelectableListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot. The spacer in slot 4 is passed
        // before the title in slot 3 to match the base constructor's order.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (RecyclerBindingBase) bindings[1], (Space) bindings[2], (View) bindings[4], (AppCompatTextView) bindings[3]);
        this.rootView1 = (ConstraintLayout) bindings[0];
        this.rootView3 = (RecyclerBindingBase) bindings[1];
        this.rootView1.setTag(null);
        // Marks the included binding as contained in this one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.rootView3);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, so the card reports pending work
        // when only the list is dirty.
        if (this.rootView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the included binding as well makes the next pass refresh both levels.
        this.rootView3.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after the outer flag has been cleared.
        executeBindingsOn(this.rootView3);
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
