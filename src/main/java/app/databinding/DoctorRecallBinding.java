/*
 * Binds the visit-recall screen, which shows the doctor's avatar and a title built from a string
 * resource with the doctor's full name inserted. Unqualified R here is the Material library's R
 * class, so the app's own ids and the dataBinding key are written out in full. setDoctor sets bit
 * 0x1 and invalidateAll sets bit 0x2; executeBindings handles both through mask 0x3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;

public class DoctorRecallBinding extends DoctorBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // R.id.layout resolves to the Material library's id because of the import, while the other
        // entries name their R class explicitly.
        viewIds.put(R.id.layout, 3);
        viewIds.put(com.normelin.azpezeshk.patient.R.id.status, 4);
        viewIds.put(com.google.firebase.R.id.icon, 5);
        viewIds.put(com.google.firebase.R.id.text, 6);
        viewIds.put(com.normelin.azpezeshk.patient.R.id.submitButton, 7);
        viewIds.put(com.normelin.azpezeshk.patient.R.id.h45, 8);
    }

    public DoctorRecallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 3 to 8 are filled by id, and 0 to 2 come from binding tags in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private DoctorRecallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes avatarView and slot 2 titleView, the two views that executeBindings
        // writes; slot 8 is the guideline, passed first.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // Only the three tag-mapped views (slots 0, 1 and 2) have their binding tags cleared.
        this.avatarView.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(com.normelin.azpezeshk.patient.R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is distinct from setDoctor's 0x1; both fall inside the mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and zeroed under the lock, so updates made during the pass are kept
        // for the next rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        Doctor doctor = this.mDoctor;
        java.lang.String doctorAvatar = null;
        java.lang.String doctorFullName = null;
        java.lang.String titleText = null;

        // Example: after setDoctor the flags are 0x1, and 0x1 & 0x3 = 1; after invalidateAll they
        // are 0x2, and 0x2 & 0x3 = 2. Either way the title is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            if (doctor != null) {
                doctorAvatar = doctor.getAvatar();
                doctorFullName = doctor.fullName(getRoot().getContext());
            }
            // The title is formatted even when the doctor is null, with a null name argument, so
            // the view always gets the resource text.
            titleText = this.titleView.getResources().getString(com.normelin.azpezeshk.patient.R.string.title_visit_request_recall, doctorFullName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes both views on every matching pass, so a null doctor passes a null avatar URL
            // to the image loader.
            app.ui.ext.ViewExtensions.loadImageUrlOrPlaceholder(this.avatarView, doctorAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public void setDoctor(com.normelin.azpezeshk.patient.business.domain.models.Doctor Doctor) {
        this.mDoctor = Doctor;
        synchronized (this) {
            // Sets only bit 0x1, keeping any invalidateAll bit that is still pending.
            dirtyFlags |= 0x1L;
        }
        // Reports id 11, the same id that setVariable accepts for the doctor.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setDoctor((com.normelin.azpezeshk.patient.business.domain.models.Doctor) variable);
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
