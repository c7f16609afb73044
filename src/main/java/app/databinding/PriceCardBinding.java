/*
 * Binds a price card layout with an image, title, price, discount, contact text and arrow, and no
 * data variables. The constructor maps the six views by id and gives them to the superclass. The
 * dirty flag is set by invalidateAll and cleared by executeBindings, which writes nothing to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;

public class PriceCardBinding extends DualViewBaseBinding {

    /**
     * Six ids take slots 1 to 6. Slot 0 belongs to the root, so seven slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageview, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.priceView, 3);
        sViewsWithIds.put(R.id.discountView, 4);
        sViewsWithIds.put(R.id.contactView, 5);
        sViewsWithIds.put(R.id.arrow, 6);
    }

    public long mDirtyFlags = -1L;

    public PriceCardBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private PriceCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Superclass order is arrow (slot 6), contact (5), discount (4), image (1), price (3),
        // title (2). Each cast must match the layout's view type.
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch handles no field change, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
