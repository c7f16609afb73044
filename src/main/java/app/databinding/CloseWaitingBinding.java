/*
 * Binds a coordinator-layout screen with a close button, a waiting text and three guidelines. It
 * has no layout variables, so its binding cycle only sets and clears a dirty flag. The public
 * constructor walks the inflated tree once through mapBindings into a six-slot array, and the
 * private constructor hands those slots to the base class. invalidateAll then schedules a pass,
 * and that pass's executeBindings resets dirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;

public class CloseWaitingBinding extends CoordinatorBindingBase { 

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is always the root, so
     * five ids need the six slots requested below.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.closeButton, 1);
        VIEW_IDS.put(R.id.waitingView, 2);
        VIEW_IDS.put(R.id.guidelineVT, 3);
        VIEW_IDS.put(R.id.guidelineVB2, 4);
        VIEW_IDS.put(R.id.guidelineVB6, 5);
    }

    // values
    public long dirtyFlags = -1L;

    public CloseWaitingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private CloseWaitingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not slot order: slot 4, the
        // guidelineVB2 view, becomes the second Guideline argument.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (Guideline) bindings[4], (Guideline) bindings[5], (Guideline) bindings[3], (CoordinatorLayout) bindings[0], (AppCompatTextView) bindings[2]);
        this.coordinatorLayout.setTag(null);
        // Tags the root view with this binding so the binding can be retrieved from that view
        // later.
        view.setTag(R.id.dataBinding, this);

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
            // Stays true from invalidateAll until executeBindings has run, because only those two
            // methods write the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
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
