/*
 * Binds a description screen that shows one text string in titleView under an optional header.
 * setText stores the string, sets dirty bit 0x1 and schedules a rebind; executeBindings writes the
 * stored string into titleView. Construction maps three slots, wraps the header view in its own
 * HeaderBinding when it exists, clears binding tags, registers the binding on the root and calls
 * invalidateAll so the first pass writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextHeaderBinding extends TextItemBinding {
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Only the header view is mapped by id, into slot 2; the root and titleView take slots 0
        // and 1 through their binding tags.
        viewIdMap.put(R.id.header_layout, 2);
    }
    // dirty flags: 0x1 text, 0x2 invalidate all
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setText call during this pass
            // raises a fresh bit and its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String text = this.mText;
        // 0x3 matches a text change (0x1) or a full invalidation (0x2); a null text is written as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies the 0x3 mask, so the next pass rewrites the title.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 28, the id setVariable matches for the text, then schedules a rebind.
        notifyPropertyChanged(28);
        requestRebind();
    }

    public TextHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, titleView and the header view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private TextHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When the layout has a header view in slot 2, HeaderBinding.bind wraps it in its own
        // binding; otherwise null goes to the superclass.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , bindings[2] != null ? HeaderBinding.bind((View) bindings[2]) : null
            );
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 28 is accepted; other ids return false, and a non-String value fails the cast
        // with ClassCastException.
        if (28 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
