/*
 * Binding for a ConstraintLayout item with a title, two texts, a spacer and two icons, all found
 * by id. It declares no variables. The constructor maps seven slots and requests one pass, which
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public class IconTitleItemBinding extends BaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 hold, in order, titleView, text1, space, text2, faIcon and enIcon.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(com.google.firebase.R.id.text2, 4);
        sViewsWithIds.put(R.id.faIcon, 5);
        sViewsWithIds.put(R.id.enIcon, 6);
    }

    public long mDirtyFlags = -1L;

    public IconTitleItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private IconTitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 6 first, then 5,
        // 3, 2, 4 and 1. The space slot is passed as a plain View.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5], (View) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A non-zero flag keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // With no expressions bound, the pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id returns false.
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
