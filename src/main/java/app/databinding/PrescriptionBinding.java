/*
 * Binds a prescription list screen that embeds an included button layout. The public constructor
 * maps four slots, one of them that nested binding. The private one hands them to
 * ListHeaderBinding and registers the nested binding under this one. From then on invalidateAll,
 * executeBindings and hasPendingBindings act on this binding's flag and then on toolbarBinding, so
 * one rebind pass covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;

@SuppressWarnings("unused")
public class PrescriptionBinding extends ListHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts includeIndexes;
    public static final SparseIntArray viewIdIndexes;
    static {
        // The array has four slots; setIncludes puts a binding for include_download_prescription
        // into slot 2, found under the view in slot 0, while viewIdIndexes fills slots 1 and 3 by
        // id.
        includeIndexes =
                new ViewDataBinding.IncludedLayouts(4);
        String[] includeLayouts = {"include_download_prescription"};
        int[] includeIds = {2};
        int[] includeLayoutIds = {R.layout.include_download_prescription};
        includeIndexes.setIncludes(0, includeLayouts, includeIds, includeLayoutIds);
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.header_layout, 1);
        viewIdIndexes.put(R.id.listView, 3);
    }

    public long mDirtyFlags = -1L;

    public PrescriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeIndexes, viewIdIndexes));
    }

    // the views are mapped once and then handed to the superclass
    private PrescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AbstractButtonsBinding) bindings[2]
                , bindings[1] != null ? HeaderBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[3]);
        // setContainedBinding makes the included binding route its rebind requests through this
        // one.
        if (toolbarBinding != null)  { setContainedBinding(toolbarBinding); }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // flags are cleared.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting only in the included binding still counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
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
