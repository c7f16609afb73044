/*
 * Binds a Doctor and a RoomInfo into a header card. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings later snapshots and clears the bits and updates
 * only the views whose source changed: gradeMajor goes to nameView, and the sender avatar and name
 * go to avatarView and statusView. invalidateAll sets bit 0x4, which both masks include, so all
 * three views refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.models.RoomInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ImageBindingAdapters;

public class RoomHeaderBindingImpl extends DoctorRoomBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are not in this table. Those views are found by their tags, which the
    // constructor later clears.
    sViewsWithIds.put(R.id.backButton, 4);
    sViewsWithIds.put(R.id.v30, 5);
    sViewsWithIds.put(R.id.v60, 6);
    sViewsWithIds.put(R.id.closeButton, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
  }

  public RoomHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private RoomHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        );
    this.nameView.setTag(null);
    this.avatarView.setTag(null);
    // root
    ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
    this.statusView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setDoctor(Doctor doctor) {
    this.mDoctor = doctor;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // The id passed here is the same one setVariable routes to setDoctor, so observers of that
    // property are told of the change.
    notifyPropertyChanged(11);
    requestRebind();
  }

  @Override
  public void setRoomInfo(RoomInfo roomInfo) {
    this.mRoomInfo = roomInfo;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Reading and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Doctor doctor = mDoctor;
    RoomInfo roomInfo = mRoomInfo;
    // Example: after only setDoctor, dirtyFlags is 0x1, so 0x1 & 0x5 is nonzero while 0x1 & 0x6 is
    // zero, and only nameView is updated.
    long doctorDirty = dirtyFlags & 0x5L;
    java.lang.String senderAvatar = null;
    // When the doctor bit is dirty but doctor is null, null is what reaches setText.
    java.lang.String doctorGradeMajor = doctorDirty != 0 && doctor != null ? doctor.gradeMajor() : null;
    long roomInfoDirty = dirtyFlags & 0x6L;
    java.lang.String senderName;
    // Avatar and name are read together only when the room bit is dirty and roomInfo is non-null;
    // otherwise both stay null.
    if (roomInfoDirty != 0 && roomInfo != null) {
        senderAvatar = roomInfo.getSenderAvatar();
        senderName = roomInfo.getSenderName();
    } else {
        senderName = null;
    }
    if (doctorDirty != 0) {
        TextViewBindingAdapter.setText(this.nameView, doctorGradeMajor);
    }
    if (roomInfoDirty != 0) {
        ImageBindingAdapters.loadImage(this.avatarView, senderAvatar);
        TextViewBindingAdapter.setText(this.statusView, senderName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): doctor
      flag 1 (0x2L): roomInfo
      flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 11 and 27 match the ids the setters notify with. An unknown id returns false, and a
    // variable of the wrong type fails the cast.
    if (11 == variableId) {
      setDoctor((Doctor) variable);
    }
    else if (27 == variableId) {
      setRoomInfo((RoomInfo) variable);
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
