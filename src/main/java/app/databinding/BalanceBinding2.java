/*
 * Binds a Balance to its layout and writes the formatted balance text into one text view.
 * setBalance stores the value, sets dirty bit 1 and requests a rebind, while invalidateAll sets
 * bit 2 instead. executeBindings takes and clears the flags under the lock, then sets the text
 * when either bit is present. The included header gets its own binding through HeaderBinding.bind,
 * and the other views are only mapped and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Balance;

public class BalanceBinding2 extends BalanceBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 has no id entry, so mapBindings places that view by the binding tag it carries in
        // the layout.
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.addButton, 5);
        sViewsWithIds.put(com.google.firebase.R.id.text, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    public long mDirtyFlags = -1L;

    public BalanceBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private BalanceBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A null slot 2 gives a null header binding instead of a HeaderBinding.bind call on null.
        super(dataBindingComponent, view, 0, (AppCompatImageButton) bindings[5], (AppCompatTextView) bindings[1],
                bindings[2] != null ? HeaderBinding.bind((View) bindings[2]) : null,
                (AppCompatImageView) bindings[3], (TabLayout) bindings[7], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4], (ViewPager2) bindings[8]);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String balanceText;
        synchronized (this) {
            // Flags are copied and reset in one locked step. A setBalance that arrives after the
            // copy sets bit 1 again and schedules a fresh pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Balance currentBalance = balance;
        balanceText = null;
        // Mask 3 covers bit 1 from setBalance and bit 2 from invalidateAll. Right after
        // construction the flags are 2, so the text is written even before any balance is set.
        if ((dirtyFlags & 3L) != 0L) {
            // With no balance the text stays null, and writing null empties the view.
            if (currentBalance != null) {
                // The formatting needs a Context, which is taken from the root view.
                balanceText = currentBalance.balance(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, balanceText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so a pending bit 1 is replaced; mask 3 still covers the
            // full refresh.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setBalance(@Nullable Balance balance) {
        this.balance = balance;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells property listeners that id 4 changed, the same id that setVariable routes here.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A value of another type throws ClassCastException in the cast, while null passes through
        // to setBalance.
        if (4 == variableId) {
            setBalance((Balance) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
