/*
 * Concrete binding for a rating dialog rooted at a RelativeLayout, with no variables. The layout
 * holds an included header, a rating bar, text views, an edit field and an accept button. The
 * constructor maps nine slots, builds the header's own binding from the included view, passes
 * everything to AbstractFormBinding and registers itself on the root view. executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.presentation.widget.scaleRattingBar.ScaleRatingBar;

public class RatingDialogBinding extends AbstractFormBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are found by id, with the included header at slot 1. The scroll view and
        // line ids come from library R classes rather than the app's.
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(com.google.firebase.perf.R.id.scrollView, 2);
        sViewsWithIds.put(R.id.scaleRatingBar, 3);
        sViewsWithIds.put(com.google.firebase.R.id.line1, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.descView, 6);
        sViewsWithIds.put(R.id.descEdit, 7);
        sViewsWithIds.put(R.id.acceptButton, 8);
    }

    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public RatingDialogBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RatingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header binding is created only when slot 1 was found; otherwise null is passed for
        // it.
        super(bindingComponent, root, 0, (MaterialButton) bindings[8],
                bindings[1] != null ? HeaderBinding.bind((View) bindings[1]) : null, (EditText) bindings[7],
                (TextView) bindings[6], (View) bindings[4], (RelativeLayout) bindings[0],
                (ScaleRatingBar) bindings[3], (ScrollView) bindings[2], (TextView) bindings[5]);
        // Clears the tag that located the root layout.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A non-zero value marks a pending pass; no individual bits are tested.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
