/*
 * Binds a screen with an included header, a TabLayout and a ViewPager2 under a root
 * ConstraintLayout, with no variables. The constructor maps four views, wraps the header in
 * HeaderBinding when present, passes the views to TabsBaseBinding and marks itself dirty.
 * Rebinding only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public class TabsViewPagerBinding extends TabsBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are found by id; slot 0 is the root.
        viewIds.put(R.id.header_layout, 1);
        viewIds.put(R.id.tabLayout, 2);
        viewIds.put(R.id.viewPager, 3);
    }

    public TabsViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private TabsViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header binding is null when slot 1 was not found; the tabs and pager follow in slots
        // 2 and 3.
        super(bindingComponent, root, 0
                , (bindings[1] != null) ? HeaderBinding.bind((android.view.View) bindings[1]) : null
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2; it is the only bit ever set, and any non-zero value counts as pending.
            dirtyFlags = 0x2L;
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

    @Override
    public void executeBindings() {
        // There are no expressions, so binding just zeroes the flag.
        synchronized (this) {
            dirtyFlags = 0x0L;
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
