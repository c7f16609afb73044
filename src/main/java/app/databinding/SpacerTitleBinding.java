/*
 * Binds a ConstraintLayout row with a spacer view and a title text, without variables. mapBindings
 * fills three slots: the root in 0, the spacer in 1 and the title in 2. The constructor gives
 * slots 1 and 2 to TitleBindingBase, clears the root tag and tags the root with this binding. The
 * dirty-flag methods only mark the binding stale on invalidateAll and clean after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.firebase.perf.R;

public class SpacerTitleBinding extends TitleBindingBase { 

    public static final SparseIntArray VIEW_IDS;

    static {
        // mapBindings looks each view up by its id value, so the spacer and title land in slots 1
        // and 2 whichever R class supplies the constant.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.spacer, 1);
        VIEW_IDS.put(com.normelin.azpezeshk.patient.R.id.titleView, 2);
    }

    // values
    public long dirtyFlags = -1L;

    public SpacerTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private SpacerTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.normelin.azpezeshk.patient.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so the pass only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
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
