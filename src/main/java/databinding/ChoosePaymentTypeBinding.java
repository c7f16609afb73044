/*
 * Data binding for a layout with no variables. Three views found by id go into slots 1 to 3 and on
 * to the superclass, with slot 0 the root. The dirty flag only records a pending rebind, which
 * executeBindings clears with nothing to bind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

/**
 * Binding for the payment type dialog (layout dialog_fragment_choose_payment_type): the close
 * button and the two payment gateway cards.
 */
public class ChoosePaymentTypeBinding extends PaymentTypeBinding {

    /**
     * Slot number for each view found by id.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.asanPardakhtButton, 1);
        viewIds.put(R.id.closeButton, 2);
        viewIds.put(R.id.taraButton, 3);
    }

    public ChoosePaymentTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ChoosePaymentTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 1, 2 and 3 in order: first card, close button, second card;
        // another order would fail the casts.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Field initializers run right after the superclass constructor, so this -1 holds until
     * invalidateAll at the end of the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag is the "rebind all" bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no expressions to bind, so this only marks the rebind done.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * Accepts no variable and always returns false.
     */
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
