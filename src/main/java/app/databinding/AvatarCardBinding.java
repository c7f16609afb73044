/*
 * Binds an Other model to a card that shows its avatar and full name. mapBindings locates the
 * views once into a four-slot array: the delete button by id at slot 3, and the rest from their
 * binding tags. setOther stores the model and sets dirty bit 1, while invalidateAll sets bit 2;
 * either one schedules executeBindings. executeBindings takes and clears the flags under the lock,
 * then refreshes the avatar and title when bit 1 or bit 2 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Other;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;
import app.ui.ext.ViewExtensions;

public class AvatarCardBinding extends OtherItemBinding {
    private final MaterialCardView mboundView0;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the delete button is found by id; slots 0 to 2 are filled from the views' binding
        // tags.
        sparseIntArray.put(R.id.deleteButton, 3);
    }

    public AvatarCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private AvatarCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[3], (CircleImageView) bindings[1], (MaterialCardView) bindings[0], (AppCompatTextView) bindings[2]);
        this.mboundView0 = (MaterialCardView) bindings[0];
        // All bits are set during construction, and invalidateAll below then replaces the value
        // with 2, so the first executeBindings refreshes every bound view.
        this.mDirtyFlags = -1;
        // Clears the layout tags these views were located by, now that they are held as fields.
        this.avatar.setTag((Object) null);
        this.mboundView0.setTag((Object) null);
        this.titleText.setTag((Object) null);
        // Lets DataBindingUtil.getBinding on the root view return this object.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // pType defaults to 0 and avatarUrl to null, so a missing Other still gives the view calls
        // defined inputs.
        int pType = 0;
        String avatarUrl = null;
        String fullName;
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a setOther that lands during
        // this pass re-marks the binding instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Other other = this.mOther;
        // Bit 1 (setOther) and bit 2 (invalidateAll) both call for a refresh; e.g. after
        // invalidateAll alone, 2 & 3 = 2, which is non-zero.
        long otherDirty = dirtyFlags & 3;
        // With a null Other, the name stays null, pType stays 0 and the URL stays null, so the
        // views are overwritten with empty values rather than skipped.
        if (otherDirty != 0 && other != null) {
            fullName = other.getFullName();
            pType = other.pType();
            avatarUrl = other.getAvatar();
        } else {
            fullName = null;
        }
        if (otherDirty != 0) {
            // The type image is applied before the URL load.
            ViewExtensions.setImageResIfValid(this.avatar, pType);
            ViewExtensions.loadImageUrlOrPlaceholder(this.avatar, avatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, fullName);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setOther(Other other) {
        this.mOther = other;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setOther((Other) variable);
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
