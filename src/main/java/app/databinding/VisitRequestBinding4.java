/*
 * Binds a MaterialCardView that holds back and close buttons, a header text, two guidelines and an
 * included header layout nested inside a LinearLayoutCompat. The card has no variables of its own.
 * Pending checks, invalidation and binding passes are forwarded to the included binding, so a
 * refresh of the card also refreshes that header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.R;

public class VisitRequestBinding4 extends CardWithButtonsBaseBinding {
    /**
     * Slot 0, the card root.
     */
    private final MaterialCardView cardView1;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots. The include sits inside the view in slot 1 (a LinearLayoutCompat), uses
        // include_visit_request_header, and its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"include_visit_request_header"}, new int[]{2}, new int[]{com.normelin.azpezeshk.patient.R.layout.include_visit_request_header});
        sViewsWithIds = new SparseIntArray();
        // headerView, closeButton, backButton and the guidelines v30 and v60 take slots 3 to 7.
        sViewsWithIds.put(R.id.headerView, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.v30, 6);
        sViewsWithIds.put(R.id.v60, 7);
    }

    public long mDirtyFlags = -1L;

    public VisitRequestBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VisitRequestBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2's included binding is cast to StatsBinding. The back button (slot 5) comes before
        // the close button (slot 4), following the base constructor's order.
        super(bindingComponent, root, 1, (MaterialCardView) bindings[0], (AppCompatImageButton) bindings[5], (AppCompatImageButton) bindings[4], (AppCompatTextView) bindings[3], (StatsBinding) bindings[2], (Guideline) bindings[6], (Guideline) bindings[7]);
        this.cardView1 = (MaterialCardView) bindings[0];
        this.cardView1.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // stepsBinding is the inherited field for the included binding. Marking it contained
        // routes its rebind requests through this card.
        setContainedBinding(this.stepsBinding);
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
        // A dirty included binding also counts as pending work for the card.
        if (this.stepsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The included binding is invalidated too, so the next pass refreshes both levels.
        this.stepsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The outer flag is cleared first, then the included binding's pending updates run.
        executeBindingsOn(this.stepsBinding);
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
