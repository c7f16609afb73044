/*
 * Binds a LinearLayoutCompat holding a title and a description text view, with no variables.
 * mapBindings fills a three-slot array with the root at 0, the title at 1 and the description at
 * 2. The bind cycle keeps one invalidation bit, which executeBindings clears without writing any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public class TitleDescBinding extends TitleDescBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.descView, 2);
    }

    public TitleDescBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root plus the two id entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private TitleDescBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is passed as descView and slot 1 as titleView to follow the base constructor's
        // order; swapping them would store the description as titleView.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // Every bit is set until invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No variables feed any view, so the pass only clears the pending bit.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so any id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was registered.
        switch (localFieldId) {
        }
        return false;
    }
}
