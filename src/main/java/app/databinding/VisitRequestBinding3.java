/*
 * Concrete binding that shows the doctor of a VisitContent, as avatar and full name, in a
 * RelativeLayout row that also holds a label, an image layout and two buttons. setVisit stores the
 * visit in mVisit, sets bit 0 and schedules a rebind. executeBindings takes and clears the flags
 * under the instance lock, follows the visit to its doctor, and passes the avatar and name to
 * ViewExtensions.loadImageUrlOrPlaceholder and TextViewBindingAdapter.setText. A null visit or a
 * null doctor leaves both values null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ext.ViewExtensions;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

public class VisitRequestBinding3 extends AbstractVisitBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by id; slots 1 and 2 and the root at slot 0 are found by their
        // tags.
        sViewsWithIds.put(R.id.tvLabel, 3);
        sViewsWithIds.put(R.id.imageLayout, 4);
        sViewsWithIds.put(R.id.rejectButton, 5);
        sViewsWithIds.put(R.id.acceptButton, 6);
    }

    // bit 0: visit changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public VisitRequestBinding3(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VisitRequestBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order (6, 4, 1, 5, 2, 3),
        // so each cast must stay with its index.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[6], (LinearLayout) bindings[4],
                (CircleImageView) bindings[1], (AppCompatImageButton) bindings[5], (TextView) bindings[2],
                (TextView) bindings[3]);
        this.avatarView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1, so the first pass binds null values before any visit is set.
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
    public void setVisit(VisitContent visit) {
        this.mVisit = visit;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // Uses property id 34, the same id setVariable accepts.
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags inside one lock means a setVisit after this point
            // marks the next pass.
            this.dirtyFlags = 0;
        }
        VisitContent visit = this.mVisit;
        java.lang.String visitDoctorAvatar = null;
        java.lang.String visitDoctorFullName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                Doctor visitDoctor = null;

                // Two-step null check: for example, a visit whose doctor is null yields a null
                // avatar and name, just as a null visit does.
                if (visit != null) {
                    // read visit.doctor
                    visitDoctor = visit.getDoctor();
                }


                if (visitDoctor != null) {
                    // read visit.doctor.fullName(context)
                    visitDoctorFullName = visitDoctor.fullName(getRoot().getContext());
                    // read visit.doctor.avatar
                    visitDoctorAvatar = visitDoctor.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensions.loadImageUrlOrPlaceholder(this.avatarView, visitDoctorAvatar);
            TextViewBindingAdapter.setText(this.nameText, visitDoctorFullName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching state.
        if (34 == variableId) {
            setVisit((VisitContent) variable);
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
