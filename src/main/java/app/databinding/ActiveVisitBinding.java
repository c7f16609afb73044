/*
 * Binds an ActiveVisit to a visit row, showing the doctor's avatar URL, the doctor's name resolved
 * with the root view's context, and a status icon resource. setActiveVisit, or setVariable with id
 * 3, sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the object lock and writes the three values to their views. The constructor ends with
 * invalidateAll, so the first pass refreshes every bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ext.ViewExtensions;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.ActiveVisit;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

public class ActiveVisitBinding extends ActiveVisitBaseBinding {
    /**
     * Same object as slot 0 of the bindings array, the ConstraintLayout root that is also handed
     * to the base class.
     */
    private final ConstraintLayout rootView1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no bound expression are found by id: descView goes to slot 4 and
        // arrowButton to slot 5 of the array mapBindings builds.
        sViewsWithIds.put(R.id.descView, 4);
        sViewsWithIds.put(R.id.arrowButton, 5);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll overwrites it with 4 before
     * any pass runs. All reads and writes happen under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public ActiveVisitBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns six slots. Slot 0 is the root, slots 1 to 3 are the circle image,
        // title text and status image that the casts below expect, and slots 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActiveVisitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[4], (CircleImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2]);
        this.rootView1 = (ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the three bound views removes the markers mapBindings
        // used to locate them.
        this.avatarView.setTag(null);
        this.rootView1.setTag(null);
        this.statusIcon.setTag(null);
        this.titleView.setTag(null);
        // Storing the binding under R.id.dataBinding lets the root view be mapped back to this
        // binding later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Bit 4 is the full-refresh bit. executeBindings masks with 6, and 4 & 6 = 4, so a
            // pass runs its view updates even when no visit was ever set.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String activeVisitDoctorAvatar = null;
        java.lang.String activeVisitDoctorName = null;
        int activeVisitStatusIconInt0 = 0;
        synchronized (this) {
            // Flags are copied and reset together under the lock. A setter that races with this
            // pass therefore sets a fresh bit that triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActiveVisit localActiveVisit = this.mActiveVisit;
        // Mask 6 covers bit 2 from setActiveVisit and bit 4 from invalidateAll. For example, flags
        // of 2 give 2 & 6 = 2, so all three views are refreshed.
        long dirtyFlagsA = dirtyFlags & 6;
        if (dirtyFlagsA != 0) {
            // With a null visit the locals keep null, null and 0, and those values are still
            // written to the views below.
            if (localActiveVisit != null) {
                // read activeVisit.doctorAvatar
                activeVisitDoctorAvatar = localActiveVisit.getDoctorAvatar();
                // read activeVisit.doctorName(context)
                activeVisitDoctorName = localActiveVisit.doctorName(getRoot().getContext());
                // read activeVisit.statusIcon()
                activeVisitStatusIconInt0 = localActiveVisit.statusIcon();
            }
        }
        if (dirtyFlagsA != 0) {
            ViewExtensions.loadImageUrlOrPlaceholder(this.avatarView, activeVisitDoctorAvatar);
            ViewExtensions.setImageResIfValid(this.statusIcon, activeVisitStatusIconInt0);
            TextViewBindingAdapter.setText(this.titleView, activeVisitDoctorName);
        }
    }

    @Override
    public void setActiveVisit(ActiveVisit ActiveVisit) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees bit
        // 2 also sees the new visit.
        this.mActiveVisit = ActiveVisit;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 3 is the same id that setVariable routes to this setter; observers of that property are
        // told it changed.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id leaves the binding unchanged and returns false. The
        // cast throws ClassCastException for a non-null object that is not an ActiveVisit.
        if (3 == variableId) {
            setActiveVisit((ActiveVisit) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observed fields, so every call reports that nothing changed.
        switch (localFieldId) {
        }
        return false;
    }
}
