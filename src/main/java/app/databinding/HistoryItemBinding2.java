/*
 * Binds a History item to a visit card showing the visit type, the doctor's avatar and name, the
 * patient's name, the illness, the time and the visit number. setHistory stores the item and
 * raises bit 0x1, invalidateAll sets bit 0x4, and each then requests a rebind. executeBindings
 * reads every value from the item once, formats two resource strings and writes all seven
 * displayed views together. Only variable id 16 is accepted.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.History;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ext.ViewExtensions;

public class HistoryItemBinding2 extends HistoryBinding {
    private final CircleImageView doctorAvatarView;
    private final AppCompatTextView doctorNameView;
    private final AppCompatTextView illnessView;
    /**
     * Root container, kept only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    private final AppCompatTextView patientNameView;
    private final AppCompatTextView visitNumberView;
    private final AppCompatTextView visitTypeView;

    /**
     * Starts with every bit set, so the binding is pending until it is first bound; the
     * constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public HistoryItemBinding2(DataBindingComponent bindingComponent, View root) {
        // All eight slots are found by binding tag, so no id map is passed.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private HistoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[3],
                (CircleImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5]);
        // Each private field re-reads the same slot the superclass received, so both refer to one
        // view object. timeView is declared only in the superclass.
        this.doctorAvatarView = (CircleImageView) bindings[1];
        this.doctorNameView = (AppCompatTextView) bindings[2];
        this.illnessView = (AppCompatTextView) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.patientNameView = (AppCompatTextView) bindings[6];
        this.visitNumberView = (AppCompatTextView) bindings[5];
        this.visitTypeView = (AppCompatTextView) bindings[3];
        // Clearing the tags removes the binding markers once the views are mapped.
        this.visitTypeView.setTag(null);
        this.doctorAvatarView.setTag(null);
        this.doctorNameView.setTag(null);
        this.mboundView0.setTag(null);
        this.patientNameView.setTag(null);
        this.illnessView.setTag(null);
        this.timeView.setTag(null);
        this.visitNumberView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and then clears it under the lock, so any set call made while the
            // views are being written raises bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        History history = mHistory;
        String historyDoctorNameHistoryGetCo = null;
        int historyGetVisitSlug = 0;
        String historyIllness = null;
        String historyTimeCreated = null;
        String historyDoctorAvatar = null;
        String historyVisitTypeHistoryGetContext = null;
        String historyPatientName = null;
        String androidTitleVisitNumber = null;
        String androidTitleHistoryPatientNam = null;

        // Mask 0x5 joins the history bit 0x1 and the invalidate bit 0x4. For example, setHistory
        // alone gives 0x1 & 0x5 = 0x1, so the block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            if (history != null) {
                // The item builds the doctor name and the visit type from the root view's context.
                historyDoctorNameHistoryGetCo = history.doctorName(getRoot().getContext());
                historyGetVisitSlug = history.getVisitSlug();
                historyIllness = history.getIllness();
                historyTimeCreated = history.timeCreated();
                historyDoctorAvatar = history.getDoctorAvatar();
                historyVisitTypeHistoryGetContext = history.visitType(getRoot().getContext());
                historyPatientName = history.getPatientName();
            }

            // Both formatted strings are built even when history is null, in which case they use
            // visit slug 0 and a null patient name.
            androidTitleVisitNumber = this.visitNumberView.getResources()
                    .getString(R.string.title_visit_number, historyGetVisitSlug);
            androidTitleHistoryPatientNam = this.patientNameView.getResources()
                    .getString(R.string.title_history_patient_name, historyPatientName);
        }

        // Views are written only after every value is computed, all in one pass under the same
        // mask.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.illnessView, historyIllness);
            TextViewBindingAdapter.setText(this.visitTypeView, historyVisitTypeHistoryGetContext);
            TextViewBindingAdapter.setText(this.visitNumberView, androidTitleVisitNumber);
            TextViewBindingAdapter.setText(this.timeView, historyTimeCreated);
            ViewExtensions.loadImageUrlOrPlaceholder(this.doctorAvatarView, historyDoctorAvatar);
            TextViewBindingAdapter.setText(this.doctorNameView, historyDoctorNameHistoryGetCo);
            TextViewBindingAdapter.setText(this.patientNameView, androidTitleHistoryPatientNam);
        }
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setHistory(History history) {
        this.mHistory = history;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 16 is the same id that setVariable routes to setHistory.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A non-History value for id 16 fails the cast.
        if (16 == variableId) {
            setHistory((History) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
