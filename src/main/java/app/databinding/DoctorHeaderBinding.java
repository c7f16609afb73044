/*
 * Data-binding base for a doctor header row that exposes the avatar, container, name and bio views
 * as final fields and keeps the bound Doctor in mDoctor. Subclasses must implement setDoctor,
 * which is where a Doctor becomes view content. The static inflate creates an instance against an
 * optional parent and adds the view to that parent only when attachToRoot is true.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class DoctorHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final CircleImageView avatarView;

  public final ConstraintLayout containerView;

  public final AppCompatTextView nameView;

  public final AppCompatTextView bioView;

  /**
   * Public and mutable. Nothing in this class assigns it, so it reads null until a subclass or
   * caller stores a Doctor.
   */
  public Doctor mDoctor;

  public DoctorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameView, CircleImageView avatarView, ConstraintLayout containerView,
      AppCompatTextView bioView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.avatarView = avatarView;
    this.containerView = containerView;
    this.bioView = bioView;
  }

  public abstract void setDoctor(Doctor doctor);

    @NonNull
    public static DoctorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_my_doc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
