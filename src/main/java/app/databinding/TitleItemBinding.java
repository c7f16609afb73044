/*
 * Binds a title layout that declares no variables. Construction locates the root ConstraintLayout
 * and the title view into two slots, passes them to the superclass, clears the root's binding tag,
 * registers the binding on the root view and schedules a rebind. The dirty-flag methods only
 * record whether a binding pass has run, and setVariable and onFieldChange accept nothing, so the
 * title is never set through binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;

public class TitleItemBinding extends TitleViewBinding {
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The title view is found by id in slot 1; the root takes slot 0.
        viewIdMap.put(R.id.titleView, 1);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        // With nothing bound, executing only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding pending; executeBindings never reads the bits.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public TitleItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    private TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Rejects every variable id, since the layout declares none.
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
