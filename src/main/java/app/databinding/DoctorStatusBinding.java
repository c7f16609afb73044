/*
 * Concrete binding that shows a Doctor's avatar and a waiting title built from the doctor's full
 * name, on a layout rooted at a NestedScrollView. setDoctor or setVariable stores the doctor, sets
 * bit 0 of dirtyFlags and schedules a rebind. executeBindings later snapshots and clears the flags
 * under the instance lock and pushes the avatar and formatted name into the views.
 * hasPendingBindings stays true until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ext.ViewExtensions;

import com.google.android.material.R;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

public class DoctorStatusBinding extends DoctorItemBinding2 {

    /**
     * Slots 3 to 7 are found by id. Slots 1 and 2 (the CircleImageView and the name text) and slot
     * 0 (the root) are found by their tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.status, 4);
        sViewsWithIds.put(com.google.firebase.R.id.icon, 5);
        sViewsWithIds.put(com.google.firebase.R.id.text, 6);
        sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.h45, 7);
    }

    // bit 0: doctor changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public DoctorStatusBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // Eight slots, one past the highest index 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DoctorStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found at that slot, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0, (Guideline) bindings[7], (AppCompatImageView) bindings[5],
                (CircleImageView) bindings[1], (FrameLayout) bindings[3], (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[6]);
        this.avatarView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        root.setTag(com.normelin.azpezeshk.patient.R.id.dataBinding, this);
        // Replaces the initial -1 with bit 1 so the first pass binds even before a doctor is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1, overwriting a pending bit 0. Both bits fall under mask 0x3, so the
            // next pass still reads mDoctor.
            dirtyFlags = 2;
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
    public void setDoctor(Doctor doctor) {
        this.mDoctor = doctor;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a setDoctor that arrives
            // afterwards sets a bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Doctor doctor = mDoctor;
        java.lang.String avatar = null;
        java.lang.String doctorFullNamecontextVisitRequestWaitingSGetResourcesGetStringTitleVisitRequestWaitingSDoctorFullNamecontext = null;

        // Example: right after construction the flags are 2, and 2 & 0x3 = 2. The views are then
        // filled with a null avatar and a title formatted with a null name.
        if ((dirtyFlags & 0x3L) != 0) {



                if (doctor != null) {
                    // read doctor.fullName(context)
                    doctorFullNamecontextVisitRequestWaitingSGetResourcesGetStringTitleVisitRequestWaitingSDoctorFullNamecontext = doctor.fullName(getRoot().getContext());
                    // read doctor.avatar
                    avatar = doctor.getAvatar();
                }


                // format title_visit_request_waiting_s with the doctor's full name
                doctorFullNamecontextVisitRequestWaitingSGetResourcesGetStringTitleVisitRequestWaitingSDoctorFullNamecontext = nameView.getResources().getString(com.normelin.azpezeshk.patient.R.string.title_visit_request_waiting_s, doctorFullNamecontextVisitRequestWaitingSGetResourcesGetStringTitleVisitRequestWaitingSDoctorFullNamecontext);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensions.loadImageUrlOrPlaceholder(this.avatarView, avatar);
            TextViewBindingAdapter.setText(this.nameView, doctorFullNamecontextVisitRequestWaitingSGetResourcesGetStringTitleVisitRequestWaitingSDoctorFullNamecontext);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false and changes nothing.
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
        switch (localFieldId) {
        }
        return false;
    }
}
