/*
 * Binding for a title row with two icon and text pairs and no variables. It only locates its views
 * and keeps the dirty flags, so executeBindings writes nothing to any view.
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

public class ItemTitleBinding extends FactorSummaryBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 5 are found by id, while slot 0 is the root ConstraintLayout; the text2 id is
        // looked up through the Firebase library's R class.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.icon1, 2);
        sViewsWithIds.put(R.id.text1, 3);
        sViewsWithIds.put(R.id.icon2, 4);
        sViewsWithIds.put(com.google.firebase.R.id.text2, 5);
    }

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 6 slots, enough for index 5, the highest index cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, which makes hasPendingBindings false again after the first
            // pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 keeps hasPendingBindings true until the next executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for every id, since no variable is handled here.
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
