/*
 * Binds a notification list row: an avatar image, a status toggle image, and title, time,
 * description and badge texts inside a ConstraintLayout, with no variables. mapBindings fills
 * seven slots from VIEW_IDS. The private constructor hands slots 1 to 6 to DualViewBaseBinding and
 * clears the root tag itself. invalidateAll, hasPendingBindings and executeBindings then only set,
 * test and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

public class NotificationItemBinding extends DualViewBaseBinding { 

    /**
     * Slots 1 to 6 follow the order the ids are put in; slot 0 is the row root, which gives the
     * count of seven passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageView, 1);
        VIEW_IDS.put(R.id.statusToggle, 2);
        VIEW_IDS.put(R.id.titleView, 3);
        VIEW_IDS.put(R.id.timeView, 4);
        VIEW_IDS.put(R.id.descView, 5);
        VIEW_IDS.put(R.id.badgeView, 6);
    }

    // values
    public long dirtyFlags = -1L;

    public NotificationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The badge from slot 6 is the first argument and the title from slot 3 the last, matching
        // the base constructor rather than slot order.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (CircleImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the row root with this binding so it can be retrieved from that view.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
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
        // No expressions are bound, so the pass only clears the flag set by invalidateAll.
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
