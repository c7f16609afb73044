/*
 * Fills a profile header with the avatar image and full name from a Profile. setProfile stores the
 * profile in the superclass field, marks bit 1 and requests a rebind, while invalidateAll marks
 * bit 2. executeBindings snapshots and clears the bits under the lock; if either bit is set, it
 * loads the avatar and writes the name. The arrow and notification views are located by ID and
 * handed to the superclass but not touched here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ext.ViewExtensions;
import com.normelin.azpezeshk.patient.business.domain.models.Profile;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

public class ProfileHeaderBinding extends ProfileBinding {

    /**
     * Slots 3 to 5 come from this map. Slot 1 (avatar) and slot 2 (name) come from binding tags,
     * and slot 0 is the root ConstraintLayout, which is passed as layout.
     */
    public static final SparseIntArray idViewMap;
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.arrowDown, 3);
        idViewMap.put(R.id.notificationButton, 4);
        idViewMap.put(R.id.notificationToggle, 5);
    }

    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, idViewMap));
    }

    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[3],
                (CircleImageView) bindings[1],
                (AppCompatImageButton) bindings[4],
                (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        // The root is reachable as layout, so clearing its tag here covers slot 0.
        this.layout.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String avatar = null;
        String fullName = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Profile profile = this.profile;
        // Mask 3 catches bit 1 from setProfile and bit 2 from invalidateAll. A null profile leaves
        // avatar and name null.
        if ((dirtyFlags & 3L) != 0 && profile != null) {
            avatar = profile.getAvatar();
            fullName = profile.fullName();
        }
        if ((dirtyFlags & 3L) != 0) {
            // loadImageUrlOrPlaceholder is called in both cases, with the avatar URL or with null
            // when there is no profile.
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setProfile(Profile profile) {
        this.profile = profile;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 26 is the id that setVariable routes to setProfile.
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for id 26. A value that is not a Profile fails the cast.
        boolean variableSet = true;
        if (26 == variableId) {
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
