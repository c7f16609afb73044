/*
 * Binds a Doctor to a small header layout: the major title goes to bio, the avatar URL to logo and
 * the context-formatted full name to nameView. setDoctor and invalidateAll only set a dirty bit
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock
 * and pushes fresh values into the views. Bit 0x1 means the doctor changed and 0x2 means rebind
 * everything, so either bit makes the views refresh.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

import app.ui.ext.ViewExtensions;

public class DoctorHeaderBinding2 extends DoctorHeaderBinding {
    private final AppCompatTextView bio;
    private final CircleImageView logo;
    private final ConstraintLayout root;

    public DoctorHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots from the views' binding tags. Both extra arguments are null
        // because there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private DoctorHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (CircleImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        this.bio = (AppCompatTextView) bindings[1];
        this.logo = (CircleImageView) bindings[3];
        this.root = (ConstraintLayout) bindings[0];
        // Once the views are mapped, their binding tags are cleared; the dataBinding tag set on
        // root below is what lets this binding be found from its view.
        this.bio.setTag(null);
        this.logo.setTag(null);
        this.root.setTag(null);
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, which shows null texts and a null avatar URL while no doctor
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because the 0x2 bit already covers a
            // pending 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setDoctor(Doctor Doctor) {
        this.mDoctor = Doctor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of the doctor variable
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setDoctor that arrives during the pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String doctorAvatar = null;
        java.lang.String doctorFullNameRootContextCharSequence = null;
        Doctor doctor = mDoctor;
        java.lang.String doctorMajorTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null doctor all three values stay null, and null is what reaches the
                // three view setters below.
                if (doctor != null) {
                    doctorFullNameRootContextCharSequence = doctor.fullName(getRoot().getContext());
                    doctorAvatar = doctor.getAvatar();
                    doctorMajorTitle = doctor.getMajorTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bio, doctorMajorTitle);
            ViewExtensions.loadImageUrlOrPlaceholder(this.logo, doctorAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, doctorFullNameRootContextCharSequence);
        }
    }
    /**
     * Starts with every bit set, but field initializers run before the constructor body, so the
     * invalidateAll call there replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11, the doctor property, is accepted; any other id returns false and stores
        // nothing.
        if (11 == variableId) {
            setDoctor((Doctor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }
}
