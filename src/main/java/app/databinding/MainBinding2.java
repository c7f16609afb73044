/*
 * Concrete binding for the main activity layout. The constructor maps a four-slot view array, with
 * the coordinator layout at 0 and the bottom navigation, nav host and progress bar at 1 to 3,
 * passes them to AbstractMainBinding and tags root. No variables are bound, so a rebind only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.normelin.azpezeshk.patient.R;

public class MainBinding2 extends AbstractMainBinding {

    /**
     * Id-to-slot table read by mapBindings; each listed id found in the tree is stored at its
     * index, and slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.bottomNavigationView, 1);
        sViewsWithIds.put(R.id.fragment_nav_host, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    public MainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows AbstractMainBinding's parameter list, not slot order, so slot
        // 1 is passed before slot 0.
        super(bindingComponent, root, 0
                , (BottomNavigationView) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (FragmentContainerView) bindings[2]
                , (CircularProgressIndicator) bindings[3]
                );
        // Uses the base-class field, which the super call has already set to the view in slot 0.
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind; hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
