/*
 * Binds a favorite-doctor list screen with no data variables. The public constructor maps six
 * views from the inflated tree, and the private one hands five of them to ListScreenBinding in
 * that class's parameter order. The rest of the class only tracks a dirty flag: invalidateAll sets
 * it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;

@SuppressWarnings("unused")
public class FavoriteDoctorBinding extends ListScreenBinding {

    /**
     * Slots 1 to 5 are found by view id; slot 0, with no id entry, is the root ConstraintLayout
     * whose tag the constructor clears.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.favInfo, 1);
        viewIdIndexes.put(R.id.titleView, 2);
        viewIdIndexes.put(R.id.myDocView, 3);
        viewIdIndexes.put(R.id.myDocButton, 4);
        viewIdIndexes.put(R.id.myFavListView, 5);
    }

    public long mDirtyFlags = -1L;

    public FavoriteDoctorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }

    // the views are mapped once and then handed to the superclass
    private FavoriteDoctorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: the view with id myDocButton sits
        // in slot 4 yet is passed second, cast to AppCompatImageButton, and a view of another type
        // would fail that cast.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageButton) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (RecyclerView) bindings[5]
                , (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
            mDirtyFlags = 0x1L;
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
