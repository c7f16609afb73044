/*
 * Concrete binding for a list layout with a top info image, a title, a button container and a
 * RecyclerView. It maps a five-slot array, passes the four id-mapped views to RecyclerListBinding
 * in that class's order and tags root. With no variables, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;

public class TopInfoListBinding extends RecyclerListBinding {

    /**
     * Slot 0 is not listed; mapBindings puts the tagged root layout there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.topInfo, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.topDocButton, 3);
        sViewsWithIds.put(R.id.selectedListView, 4);
    }

    public TopInfoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TopInfoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run from slot 4 down to slot 1: the RecyclerView first, the top info image
        // last.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (LinearLayoutCompat) bindings[3]
                , (AppCompatImageView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on root under R.id.dataBinding so it can be fetched from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules executeBindings, which resets it to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Every variable id is refused.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
