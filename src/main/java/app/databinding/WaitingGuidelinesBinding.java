/*
 * Binds a VisitContent to a waiting screen laid out with guidelines, showing the doctor's avatar
 * and full name. mapBindings fills a 16-slot array. The root, avatar and name views come from
 * binding tags at slots 0 to 2 and are kept privately, while the line view, eleven guidelines and
 * the waiting view are found by id and handed to VisitContentBinding3. setVisitContent sets dirty
 * bit 1 and invalidateAll sets bit 2, and executeBindings refreshes the two views when either is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;
import app.ui.ext.ViewExtensions;

public class WaitingGuidelinesBinding extends VisitContentBinding3 {
    private final CoordinatorLayout mboundView0;
    private final CircleImageView mboundView1;
    private final TextView mboundView2;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 to 15 are found by id: the line view at 3, the guidelines at 4 to 14 and the
        // waiting view at 15.
        sparseIntArray.put(com.google.firebase.R.id.line1, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.guidelineHL, 5);
        sViewsWithIds.put(R.id.guidelineHR, 6);
        sViewsWithIds.put(R.id.guidelineHL2, 7);
        sViewsWithIds.put(R.id.guidelineHR2, 8);
        sViewsWithIds.put(R.id.guidelineHL3, 9);
        sViewsWithIds.put(R.id.guidelineHR3, 10);
        sViewsWithIds.put(R.id.guidelineVT, 11);
        sViewsWithIds.put(R.id.guidelineVB, 12);
        sViewsWithIds.put(R.id.guidelineVT4, 13);
        sViewsWithIds.put(R.id.guidelineVB6, 14);
        sViewsWithIds.put(R.id.waitingView, 15);
    }

    public WaitingGuidelinesBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 16 is the array size, and the null argument means there are no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
    }

    private WaitingGuidelinesBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Guideline slots go in as 4, 5, 7, 9, 6, 8, 10, 12, 14, 11, 13 to match the base
        // constructor's parameter order rather than the slot order; changing the id table requires
        // updating these indices together.
        super(bindingComponent, view, 0, (Guideline) bindings[4], (Guideline) bindings[5], (Guideline) bindings[7], (Guideline) bindings[9], (Guideline) bindings[6], (Guideline) bindings[8], (Guideline) bindings[10], (Guideline) bindings[12], (Guideline) bindings[14], (Guideline) bindings[11], (Guideline) bindings[13], (View) bindings[3], (CoordinatorLayout) bindings[0], (CircleImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[15]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        // All bits are set during construction; invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1;
        this.mboundView0.setTag((Object) null);
        this.mboundView1.setTag((Object) null);
        this.mboundView2.setTag((Object) null);
        // Lets DataBindingUtil.getBinding on the root return this object.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Stays null when no doctor is found, so the image helper receives null.
        String avatar = null;
        String fullName;
        long dirtyFlags;
        // Read and clear happen under one lock, so a concurrent setVisitContent re-marks the
        // binding instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VisitContent visitContent = this.mVisitContent;
        // Bit 1 (setVisitContent) or bit 2 (invalidateAll) triggers a refresh, e.g. 2 & 3 = 2.
        long contentDirty = dirtyFlags & 3;
        if (contentDirty != 0) {
            Doctor doctor;
            // A null content gives a null doctor, and both views are then cleared.
            if (visitContent != null) {
                doctor = visitContent.getDoctor();
            } else {
                doctor = null;
            }
            // Name and avatar are read only from a non-null doctor; the name is built with the
            // root view's context.
            if (doctor != null) {
                fullName = doctor.fullName(getRoot().getContext());
                avatar = doctor.getAvatar();
            } else {
                fullName = null;
            }
        } else {
            fullName = null;
        }
        // Both views are written together only on a dirty pass; with a clean pass they keep their
        // current content.
        if (contentDirty != 0) {
            ViewExtensions.loadImageUrlOrPlaceholder(this.mboundView1, avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fullName);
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
    public void setVisitContent(VisitContent visitContent) {
        this.mVisitContent = visitContent;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setVisitContent((VisitContent) variable);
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
