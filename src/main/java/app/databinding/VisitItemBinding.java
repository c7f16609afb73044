/*
 * Binds a visit-history item from three independent variables. History fills the title, avatar and
 * three text views, Doctor fills dateView, and Prescription decides whether addButton and nameView
 * are shown. Each setter sets its own dirty bit (0x1, 0x4 or 0x8), and executeBindings tests each
 * one together with 0x10, the bit invalidateAll sets. A single setter therefore refreshes only its
 * own views, while a full invalidation refreshes all of them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;
import app.ui.ext.ViewExtensions;

public class VisitItemBinding extends PrescriptionDetailBinding {

  /**
   * Slots 9 to 34 are found by these ids, and slots 0 to 8 come from binding tags, giving
   * mapBindings a size of 35.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 9);
    sViewsWithIds.put(R.id.parentView, 10);
    sViewsWithIds.put(R.id.space, 11);
    sViewsWithIds.put(R.id.buttonsLayout, 12);
    sViewsWithIds.put(R.id.attachButton, 13);
    sViewsWithIds.put(R.id.attachIcon, 14);
    sViewsWithIds.put(R.id.attachText, 15);
    sViewsWithIds.put(R.id.profileButton, 16);
    sViewsWithIds.put(R.id.profileIcon, 17);
    sViewsWithIds.put(R.id.profileText, 18);
    sViewsWithIds.put(R.id.detailButton, 19);
    sViewsWithIds.put(R.id.detailIcon, 20);
    sViewsWithIds.put(R.id.detailText, 21);
    sViewsWithIds.put(R.id.prescriptionButton, 22);
    sViewsWithIds.put(R.id.chartIcon, 23);
    sViewsWithIds.put(R.id.chartText, 24);
    sViewsWithIds.put(R.id.medicineButton, 25);
    sViewsWithIds.put(R.id.medicineIcon, 26);
    sViewsWithIds.put(R.id.medicineText, 27);
    sViewsWithIds.put(R.id.chatButton, 28);
    sViewsWithIds.put(R.id.chatIcon, 29);
    sViewsWithIds.put(R.id.chatText, 30);
    sViewsWithIds.put(R.id.badgeView, 31);
    sViewsWithIds.put(com.google.firebase.R.id.text, 32);
    sViewsWithIds.put(R.id.reCallButton, 33);
    sViewsWithIds.put(com.google.firebase.perf.R.id.spacer, 34);
  }

  public VisitItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
  }
  private VisitItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 9 holds an included header layout, which is wrapped with HeaderBinding.bind when the
    // slot is filled and passed as null when it is empty.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (com.google.android.material.card.MaterialCardView) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (com.google.android.material.card.MaterialCardView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , bindings[9] != null ? HeaderBinding.bind((android.view.View) bindings[9]) : null
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (CircleImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.google.android.material.card.MaterialCardView) bindings[22]
        , (com.google.android.material.card.MaterialCardView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (com.google.android.material.button.MaterialButton) bindings[33]
        , (android.widget.Space) bindings[11]
        , (android.widget.Space) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.addButton.setTag(null);
    this.nameView.setTag(null);
    this.titleView.setTag(null);
    this.avatarImage.setTag(null);
    this.dateView.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.specialtyView.setTag(null);
    this.noteView.setTag(null);
    this.codeView.setTag(null);
    setRootTag(root);
    // The constructor ends by setting bit 0x10, so the first pass applies every group of views
    // even before any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x10L;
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
  public void setHistory(@Nullable com.normelin.azpezeshk.patient.business.domain.models.History History) {
    // executeBindings reads this value from mHistory; setDoctor and setPrescription store into
    // doctor and prescription instead.
    this.mHistory = History;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setDoctor(@Nullable com.normelin.azpezeshk.patient.business.domain.models.Doctor Doctor) {
    this.doctor = Doctor;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setPrescription(@Nullable com.normelin.azpezeshk.patient.business.domain.models.Prescription Prescription) {
    this.prescription = Prescription;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // History
    com.normelin.azpezeshk.patient.business.domain.models.History History = mHistory;
    // Receives VISIBLE or GONE from the hastFile() check below, and is applied only when bit 0x8
    // or 0x10 is set.
    int androidViewVisibilityViewGONE = 0;
    // Doctor
    com.normelin.azpezeshk.patient.business.domain.models.Doctor Doctor = doctor;
    // Prescription
    com.normelin.azpezeshk.patient.business.domain.models.Prescription Prescription = prescription;
    // prescription.hastFile()
    boolean prescriptionHastFile = false;
    // History.getVisitSlug()
    int HistoryGetVisitSlug = 0;
    // History.getDoctorAvatar()
    java.lang.String HistoryGetDoctorAvatar = null;
    // Doctor.gradeMajor()
    java.lang.String DoctorGradeMajor = null;
    // History.visitType(getRoot().getContext())
    java.lang.String HistoryVisitTypeGetRootGetContext = null;
    // History != null ? History.timeCreated() : null
    java.lang.String HistoryTimeCreated = null;
    // titleView.getResources().getString(R.string.title_visit_number, History.getVisitSlug())
    java.lang.String titleViewResourcesGetStringTitleVisitNumberHistoryGetVisitSlug = null;
    // History != null ? History.doctorName(getRoot().getContext()) : null
    java.lang.String HistoryDoctorNameGetRootGetContext = null;

    // History values are read only when History changed or all bindings were invalidated.
    if ((dirtyFlags & 0x11L) != 0) {



                // A null History leaves the slug at 0 and the strings null, so the title is still
                // formatted with title_visit_number and 0 as its argument, while the other History
                // views receive null. Example: a slug of 42 is passed as the format argument.
                if (History != null) {
                    // read History.getVisitSlug()
                    HistoryGetVisitSlug = History.getVisitSlug();
                    // read History.getDoctorAvatar()
                    HistoryGetDoctorAvatar = History.getDoctorAvatar();
                    // read History.doctorName(getRoot().getContext())
                    HistoryDoctorNameGetRootGetContext = History.doctorName(getRoot().getContext());
                    // read History.visitType(getRoot().getContext())
                    HistoryVisitTypeGetRootGetContext = History.visitType(getRoot().getContext());
                    // read History.timeCreated()
                    HistoryTimeCreated = History.timeCreated();
                }


                // read titleView.getResources().getString(R.string.title_visit_number, History.getVisitSlug())
                titleViewResourcesGetStringTitleVisitNumberHistoryGetVisitSlug = titleView.getResources().getString(R.string.title_visit_number, HistoryGetVisitSlug);
    }
    // Doctor is read only on bit 0x4 or 0x10; a null Doctor gives dateView a null text.
    if ((dirtyFlags & 0x14L) != 0) {



                if (Doctor != null) {
                    // read Doctor.gradeMajor()
                    DoctorGradeMajor = Doctor.gradeMajor();
                }
    }
    if ((dirtyFlags & 0x18L) != 0) {



                // A missing prescription counts as having no file, so both views get GONE.
                if (Prescription != null) {
                    // read prescription.hastFile()
                    prescriptionHastFile = Prescription.hastFile();
                }
            // Bits 0x20 and 0x40 only record which branch hastFile() took; nothing later in this
            // pass reads them.
            if((dirtyFlags & 0x18L) != 0) {
                if(prescriptionHastFile) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read prescription.hastFile() ? View.VISIBLE : View.GONE
                androidViewVisibilityViewGONE = (prescriptionHastFile) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Both views receive the same value, so they are always shown or hidden together.
    if ((dirtyFlags & 0x18L) != 0) {

            this.addButton.setVisibility(androidViewVisibilityViewGONE);
            this.nameView.setVisibility(androidViewVisibilityViewGONE);
    }
    if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleViewResourcesGetStringTitleVisitNumberHistoryGetVisitSlug);
            // The avatar string, which is null when History is null, is handed to
            // ViewExtensions.loadImageUrlOrPlaceholder.
            ViewExtensions.loadImageUrlOrPlaceholder(this.avatarImage, HistoryGetDoctorAvatar);
            // The doctor name and visit type are built with the root view's Context; specialtyView
            // shows the name, noteView the creation time and codeView the visit type.
            TextViewBindingAdapter.setText(this.specialtyView, HistoryDoctorNameGetRootGetContext);
            TextViewBindingAdapter.setText(this.noteView, HistoryTimeCreated);
            TextViewBindingAdapter.setText(this.codeView, HistoryVisitTypeGetRootGetContext);
    }
    if ((dirtyFlags & 0x14L) != 0) {

            // dateView is refreshed independently of History, on bit 0x4 or 0x10 only.
            TextViewBindingAdapter.setText(this.dateView, DoctorGradeMajor);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): history
      flag 2 (0x4L): doctor
      flag 3 (0x8L): prescription
      flag 4 (0x10L): null
      flag 5 (0x20L): prescription.hastFile() ? View.VISIBLE : View.GONE
      flag 6 (0x40L): prescription.hastFile() ? View.VISIBLE : View.GONE
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Ids 16, 11 and 25 are routed to setHistory, setDoctor and setPrescription, each with a cast;
    // any other id returns false without changing state.
    boolean variableSet = true;
    if (16 == variableId) {
      setHistory((com.normelin.azpezeshk.patient.business.domain.models.History) variable);
    }
    else if (11 == variableId) {
      setDoctor((com.normelin.azpezeshk.patient.business.domain.models.Doctor) variable);
    }
    else if (25 == variableId) {
      setPrescription((com.normelin.azpezeshk.patient.business.domain.models.Prescription) variable);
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
