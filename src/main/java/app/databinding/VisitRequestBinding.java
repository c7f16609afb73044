/*
 * Binds a visit-request confirmation screen to one Doctor. setDoctor stores it in mDoctor, sets
 * bit 0x1 and schedules a rebind. executeBindings then loads the avatar, formats a confirmation
 * string around the doctor's full name and shows the wait-time text. invalidateAll sets bit 0x2,
 * and the 0x3 mask lets either bit refresh all three views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;
import app.ui.ext.ViewExtensions;

public class VisitRequestBinding extends DoctorItemBinding {

  /**
   * Slots 4 to 13 are found by these ids, and slots 0 to 3 come from binding tags, giving
   * mapBindings a size of 14.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.google.android.material.R.id.layout, 4);
    sViewsWithIds.put(R.id.status, 5);
    sViewsWithIds.put(com.google.firebase.R.id.icon, 6);
    sViewsWithIds.put(R.id.text3, 7);
    sViewsWithIds.put(R.id.text4, 8);
    sViewsWithIds.put(R.id.text5, 9);
    sViewsWithIds.put(R.id.uploadButton, 10);
    sViewsWithIds.put(R.id.editButton, 11);
    sViewsWithIds.put(R.id.backButton, 12);
    sViewsWithIds.put(R.id.h45, 13);
  }

  public VisitRequestBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private VisitRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (CircleImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        );
    this.avatarImage.setTag(null);
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    this.nameView.setTag(null);
    this.specialtyView.setTag(null);
    setRootTag(root);
    // The constructor ends with bit 0x2 set, so the views are written on the first pass even with
    // no Doctor set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
  public void setDoctor(@Nullable com.normelin.azpezeshk.patient.business.domain.models.Doctor Doctor) {
    // The value goes into mDoctor, which is the field executeBindings reads.
    this.mDoctor = Doctor;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // doctor
    com.normelin.azpezeshk.patient.business.domain.models.Doctor doctor = this.mDoctor;
    // doctor.fullName(getRoot().getContext())
    java.lang.String doctorFullNameGetRootGetContext = null;
    // nameView.getResources().getString(R.string.title_your_visit_request_was_registered_with, doctor.fullName(getRoot().getContext()))
    java.lang.String nameViewResourcesGetStringTitleYourVisitRequestWasRegisteredWithDoctorFullNameGetRootGetContext = null;
    // String.valueOf(doctor.waitTime(getRoot().getContext()))
    java.lang.String stringValueOfDoctorWaitTimeGetRootGetContext = null;
    // doctor != null ? doctor.getAvatar() : null
    java.lang.String doctorAvatar = null;

    // Runs on a new Doctor (0x1) or a full invalidation (0x2). The full name is inserted as the
    // format argument of title_your_visit_request_was_registered_with, so nameView receives the
    // whole formatted string rather than the bare name.
    if ((dirtyFlags & 0x3L) != 0) {



                // All three values are read with the root view's Context, and with a null Doctor
                // they stay null.
                if (doctor != null) {
                    // read doctor.waitTime(getRoot().getContext())
                    stringValueOfDoctorWaitTimeGetRootGetContext = doctor.waitTime(getRoot().getContext());
                    // read doctor.getAvatar()
                    doctorAvatar = doctor.getAvatar();
                    // read doctor.fullName(getRoot().getContext())
                    doctorFullNameGetRootGetContext = doctor.fullName(getRoot().getContext());
                }


                // read String.valueOf(doctor.waitTime(getRoot().getContext()))
                stringValueOfDoctorWaitTimeGetRootGetContext = java.lang.String.valueOf(stringValueOfDoctorWaitTimeGetRootGetContext);
                // read nameView.getResources().getString(R.string.title_your_visit_request_was_registered_with, doctor.fullName(getRoot().getContext()))
                nameViewResourcesGetStringTitleYourVisitRequestWasRegisteredWithDoctorFullNameGetRootGetContext = nameView.getResources().getString(R.string.title_your_visit_request_was_registered_with, doctorFullNameGetRootGetContext);
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // A null avatar is still passed to loadImageUrlOrPlaceholder, which decides what to
            // show for it.
            ViewExtensions.loadImageUrlOrPlaceholder(this.avatarImage, doctorAvatar);
            TextViewBindingAdapter.setText(this.nameView, nameViewResourcesGetStringTitleYourVisitRequestWasRegisteredWithDoctorFullNameGetRootGetContext);
            // specialtyView receives the wait-time text produced by String.valueOf above.
            TextViewBindingAdapter.setText(this.specialtyView, stringValueOfDoctorWaitTimeGetRootGetContext);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): doctor
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only id 11 is accepted, cast to Doctor and passed to setDoctor; any other id returns false.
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
