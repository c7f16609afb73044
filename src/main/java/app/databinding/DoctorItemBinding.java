/*
 * Abstract binding for a doctor item that holds a Doctor variable and exposes three views: avatar,
 * name and specialty. Subclasses implement setDoctor, and getDoctor returns mDoctor. The static
 * inflate builds an instance that has no parent, using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;
import androidx.annotation.Nullable;

public abstract class DoctorItemBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block below; it is a compile-time value that callers can read as a
   * constant.
   */
  public static final int NONE;

  public final CircleImageView avatarImage;

  public final AppCompatTextView nameView;

  public final AppCompatTextView specialtyView;

  public Doctor mDoctor;

  static {
    NONE = 0;
  }

  public DoctorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, MaterialButton cancel,
      Guideline centerHori, AppCompatImageView dayIcon,
      CircleImageView avatarImage, FrameLayout pickerLayout,
      AppCompatImageView timeIcon, AppCompatTextView nameView,
      AppCompatTextView time1, AppCompatTextView time2,
      AppCompatTextView day, AppCompatTextView specialtyView,
      MaterialButton viewBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameView = nameView;
    this.specialtyView = specialtyView;
  }

  /**
   * getDoctor reads mDoctor, so the getter reflects a doctor only if the implementation stores it
   * in that field.
   */
  public abstract void setDoctor(Doctor doctor);

    @NonNull
    public static DoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach false, the returned binding's root belongs to no view
        // group, and the caller must add it to one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_visit_request_step_three, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Doctor getDoctor() {
        // Returns null until mDoctor is assigned.
        return mDoctor;
    }
}
