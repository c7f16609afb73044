/*
 * Binds a layout with an image, a title, a text view and an image button, and no data variables.
 * The constructor maps the views by id, passes them to the superclass and tags the root. From then
 * on only the dirty flag changes: invalidateAll sets it and executeBindings clears it, writing
 * nothing into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;

public class HealthInfoBinding extends ImageButtonBaseBinding {

    /**
     * The ids map to slots 1 to 4 of the bindings array. Slot 0 is the root, hence the size 5
     * below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.azInfo, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.healthView, 3);
        sViewsWithIds.put(R.id.healthButton, 4);
    }

    public long mDirtyFlags = -1L;

    public HealthInfoBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private HealthInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Order follows the superclass: image (slot 1), button (4), text (3), title (2).
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[1], (AppCompatImageButton) bindings[4],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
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
        switch (localFieldId) {
        }
        return false;
    }
}
