/*
 * Fills the more-screen header from two variables: a Profile gives the avatar URL and full name,
 * and a Balance gives the balance text formatted with the root's context. Each setter stores its
 * value, sets its own dirty bit, notifies its property id and asks for a rebind. executeBindings
 * later snapshots and clears the bits under the lock, then updates only the views whose masks
 * match. Views listed in the ID map are located but never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ext.ViewExtensions;
import com.normelin.azpezeshk.patient.business.domain.models.Balance;
import com.normelin.azpezeshk.patient.business.domain.models.Profile;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

public class BalanceProfileContentBinding extends BalanceProfileBinding {

    /**
     * Slots 4 to 8 are filled through this map. Slots 1 to 3 (avatar, name, balance) are filled
     * from binding tags in the layout, and slot 0 is the NestedScrollView root.
     */
    public static final SparseIntArray idViewMap;
    /**
     * Bit 1 means the profile changed, bit 2 the balance changed, and bit 4 a full invalidation.
     */
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.text1, 4);
        idViewMap.put(R.id.notificationButton, 5);
        idViewMap.put(R.id.notificationToggle, 6);
        idViewMap.put(R.id.spacer1, 7);
        idViewMap.put(R.id.listView, 8);
    }

    public BalanceProfileContentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, idViewMap));
    }

    private BalanceProfileContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (AppCompatTextView) bindings[3],
                (CircleImageView) bindings[1],
                (RecyclerView) bindings[8],
                (AppCompatImageButton) bindings[5],
                (AppCompatImageView) bindings[6],
                (View) bindings[7],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2]);
        // -1 marks all bits dirty until invalidateAll below replaces the value with 4.
        this.dirtyFlags = -1L;
        this.balanceView.setTag(null);
        this.avatarView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String balanceText = null;
        String avatar = null;
        String fullName = null;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // its bit again and triggers another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Profile profile = this.mProfile;
        Balance balance = this.mBalance;
        // Mask 5 means profile changed or invalidation. With a null profile, avatar and name stay
        // null and the views receive null.
        if ((dirtyFlags & 5L) != 0 && profile != null) {
            avatar = profile.getAvatar();
            fullName = profile.fullName();
        }
        // Mask 6 means balance changed or invalidation. For example, after setProfile alone the
        // flags are 1, 1 & 6 is 0, and the balance view is left as it was.
        if ((6L & dirtyFlags) != 0) {
            if (balance != null) {
                balanceText = balance.balance(getRoot().getContext());
            }
            TextViewBindingAdapter.setText(this.balanceView, balanceText);
        }
        if ((dirtyFlags & 5L) != 0) {
            ViewExtensions.loadImageUrlOrPlaceholder(this.avatarView, avatar);
            TextViewBindingAdapter.setText(this.nameView, fullName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 matches both mask 5 and mask 6, so the next pass refreshes all three views.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setBalance(Balance balance) {
        this.mBalance = balance;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // 4 is the id that setVariable routes to setBalance.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setProfile(Profile profile) {
        this.mProfile = profile;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by id: 4 goes to setBalance and 26 to setProfile, and any other id returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setBalance((Balance) variable);
        }
        else if (26 == variableId) {
            setProfile((Profile) variable);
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
