/*
 * Binds a scrolling list layout that includes include_fast_visit_layout as a nested binding. The
 * constructor maps the views, links the included binding as a child, clears the tags on the scroll
 * root and the linear container, and tags the root with this binding. There are no variables.
 * executeBindings, hasPendingBindings and invalidateAll each handle this binding's own flag and
 * pass the same call on to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;

public class DoctorListBinding2 extends NestedScrollBinding {

    /**
     * Eight slots in total. setIncludes below states that the view in slot 1 holds one include,
     * whose binding is stored in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"include_fast_visit_layout"},
                new int[]{2},
                new int[]{R.layout.include_fast_visit_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.google.firebase.R.id.icon, 3);
        sViewsWithIds.put(com.google.firebase.R.id.text2, 4);
        sViewsWithIds.put(R.id.cancelButton, 5);
        sViewsWithIds.put(R.id.text3, 6);
        sViewsWithIds.put(R.id.doctorListView, 7);
    }

    public long mDirtyFlags = -1L;

    public DoctorListBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private DoctorListBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the NestedScrollView root, and slot 2 holds the included layout's binding cast
        // to AvatarsBinding.
        super(dataBindingComponent, view, 1, (MaterialButton) bindings[5], (RecyclerView) bindings[7],
                (AvatarsBinding) bindings[2], (AppCompatImageView) bindings[3],
                (NestedScrollView) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6]);
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.headerBinding);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // flags are cleared.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending for this binding too.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // A full refresh must also cover the include, so the child is invalidated before the
        // rebind is requested.
        headerBinding.invalidateAll();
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
