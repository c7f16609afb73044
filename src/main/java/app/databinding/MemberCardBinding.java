/*
 * Maps a member card layout into a binding that has no variables: a title, two cards that each
 * hold an icon and a text, and a spacer. The constructor only finds the views and hands them to
 * the superclass. executeBindings just clears the dirty bits and setVariable refuses every id, so
 * binding never updates these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

public class MemberCardBinding extends CircleCardBinding {

    /**
     * Ids of views found without a binding tag, mapped to slots 1 to 8. Slot 0 is the root layout,
     * which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.humanButton, 2);
        sViewsWithIds.put(R.id.icon1, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.petButton, 5);
        sViewsWithIds.put(R.id.icon2, 6);
        sViewsWithIds.put(com.google.firebase.R.id.text2, 7);
        sViewsWithIds.put(R.id.space, 8);
    }

    /**
     * Only bit 0x1, set by invalidateAll, is ever raised, and it just marks a pending pass.
     */
    public long mDirtyFlags = -1L;

    public MemberCardBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MemberCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[2],
                (CircleImageView) bindings[3],
                (CircleImageView) bindings[6],
                (MaterialCardView) bindings[5],
                (Space) bindings[8],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing is bound, only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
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
        // No variable belongs to this layout, so every id is refused.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }
}
