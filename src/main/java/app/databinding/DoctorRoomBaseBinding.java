/*
 * Abstract holder for the views of a doctor room header: name, avatar, status, and back and menu
 * buttons, plus nullable room info and doctor fields next to abstract setters for those two
 * variables. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding. It then keeps five of the passed views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.models.RoomInfo;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

public abstract class DoctorRoomBaseBinding extends ViewDataBinding {

  @Nullable
  public RoomInfo mRoomInfo;

  @Nullable
  public Doctor mDoctor;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton menuButton;

  @NonNull
  public final AppCompatTextView statusView;

  public abstract void setRoomInfo(@Nullable RoomInfo roomInfo);

  public abstract void setDoctor(@Nullable Doctor doctor);

  public DoctorRoomBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatImageButton menuButton,
      AppCompatTextView nameView, CircleImageView avatarView, ProgressBar progressView,
      AppCompatTextView statusView, Guideline guidelineVT, Guideline guidelineVB) {
    // The super call must come first, and the view fields are final, so this constructor is the
    // one place they can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.nameView = nameView;
    this.avatarView = avatarView;
    this.statusView = statusView;
  }
}
