/*
 * Binds a search bar inside a MaterialCardView that declares no variables. mapBindings fills a
 * four-slot array with the edit text, frame layout and search button found by id. The constructor
 * passes them to SearchBarBinding in that type's parameter order: frame, button, edit. The bind
 * cycle keeps one invalidation bit, which executeBindings clears without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.R;

public class SearchBarBinding2 extends SearchBarBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.searchEdit, 1);
        sViewsWithIds.put(com.google.android.material.R.id.layout, 2);
        sViewsWithIds.put(R.id.searchButton, 3);
    }

    public SearchBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The null argument means no included layouts; 4 covers the root plus the three id
        // entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private SearchBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[2], (AppCompatImageButton) bindings[3], (EditText) bindings[1]);
        // Set to all ones first; invalidateAll below leaves just bit 1 pending.
        this.mDirtyFlags = -1;
        ((MaterialCardView) bindings[0]).setTag((Object) null);
        // Registers this object as the binding of the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from variables, so a pass only clears the pending bit.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is refused because the layout declares none.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the super call passes 0), so no change is ever
        // reported.
        switch (localFieldId) {
        }
        return false;
    }
}
