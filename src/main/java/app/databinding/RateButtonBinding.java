/*
 * Binds a rate-button layout that declares no variables. mapBindings fills a four-slot array, with
 * the spacer, title and rate button found by id at slots 1 to 3. The constructor hands these to
 * ActionButtonBinding and clears the root's tag. The bind cycle tracks a single invalidation bit,
 * and executeBindings only clears it, leaving view content to the layout and to callers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;

public class RateButtonBinding extends ActionButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.google.firebase.perf.R.id.spacer, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.rateButton, 3);
    }

    public RateButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 4 is the array size: the root plus the three id entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private RateButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialButton) bindings[3], (View) bindings[1], (AppCompatTextView) bindings[2]);
        // All bits are set during construction, and invalidateAll below replaces them with 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding on the root return this object.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only clears the bit invalidateAll set.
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
        // With no variables declared, every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observable fields, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }
}
