/*
 * Data-binding base for a doctor profile screen. It exposes twenty-four final view references
 * (text views, section layouts, an avatar and an AbstractDoctorItemBinding) plus two bound values,
 * mDoctor and mAboutMe. The constructor fills every field once. Subclasses implement setDoctor and
 * setAboutMe to move data into the views, while getDoctor reads the stored Doctor back. The static
 * inflate builds the binding from a detached layout using the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.business.domain.models.AboutMe;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;
import androidx.annotation.Nullable;

public abstract class DoctorProfileBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  /**
   * Typed as a binding rather than a View. The constructor stores whatever instance it receives
   * and does no null check.
   */
  public final AbstractDoctorItemBinding doctorItemLayout;

  public final AppCompatTextView ratingView;

  public final CoordinatorLayout coordinatorLayout;

  public final CircleImageView avatarView;

  public final AppCompatTextView nameView;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView specialtyView;

  public final AppCompatTextView cityView;

  /**
   * Current price, old price and price title are separate text views, so their text and visibility
   * can be set independently.
   */
  public final AppCompatTextView priceView;

  public final AppCompatTextView priceOldView;

  public final AppCompatTextView priceTitleView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView acceptDoctorsView;

  public final AppCompatTextView messageView;

  public final AppCompatTextView phoneView;

  public final AppCompatTextView mobileView;

  public final AppCompatTextView middleTitleView;

  /**
   * The middle and bottom sections are exposed as whole ConstraintLayouts as well as through the
   * text views inside them, giving callers a handle on each section container.
   */
  public final ConstraintLayout middleLayout;

  public final AppCompatTextView attendanceTitleView;

  public final AppCompatTextView attendanceTimeView;

  public final ConstraintLayout bottomLayout;

  public final AppCompatTextView deliverTitleView;

  /**
   * Bound Doctor returned by getDoctor. No code in this class assigns it, so it is null until a
   * subclass or caller does.
   */
  public Doctor mDoctor;

  /**
   * Bound AboutMe value, held beside the Doctor. It starts null and has no getter here.
   */
  public AboutMe mAboutMe;

  public DoctorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayoutCompat headerLikeButton, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppBarLayout topAppbarLayout,
      AppCompatImageButton backButton, AbstractDoctorItemBinding doctorItemLayout,
      RecyclerView recyclerView, LinearLayoutCompat chipsLayout, AppCompatTextView ratingView,
      CoordinatorLayout coordinatorLayout, LinearLayoutCompat shareLayout,
      FrameLayout avatarLayout, CircleImageView avatarView, AppCompatTextView nameView,
      ConstraintLayout contentLayout, AppCompatTextView specialtyView,
      AppCompatTextView subspecialtyView, AppCompatTextView bioView,
      NestedScrollView contentScrollView, AppCompatTextView cityView, AppCompatTextView priceView,
      AppCompatTextView priceOldView, AppCompatTextView priceTitleView,
      AppCompatImageView iconView, AppCompatTextView acceptDoctorsView,
      LinearLayoutCompat containerLayout, LinearLayoutCompat infoLayout,
      RecyclerView recyclerViewInfo, AppCompatImageButton closeButton, Space space, View view1,
      View view2, MaterialCardView messageCard, AppCompatTextView messageView,
      MaterialButton callButton, MaterialButton chatButton, MaterialButton bookButton,
      AppCompatTextView phoneView, AppCompatTextView mobileView,
      AppCompatTextView addressTitleView, AppCompatTextView addressView,
      AppCompatTextView extraTitleView, AppCompatTextView extraTextView,
      MaterialToolbar topMaterialToolbar, Guideline centerGuideline, Guideline secondGuideline,
      AppCompatTextView middleTitleView, ConstraintLayout middleLayout,
      AppCompatTextView attendanceTitleView, AppCompatTextView attendanceTimeView,
      ConstraintLayout bottomLayout, AppCompatTextView deliverTitleView, Guideline endGuideline) {
    // This is the only place the final fields can receive values, since Java forbids reassigning
    // them later. Each field takes the argument of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.doctorItemLayout = doctorItemLayout;
    this.ratingView = ratingView;
    this.coordinatorLayout = coordinatorLayout;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.contentLayout = contentLayout;
    this.specialtyView = specialtyView;
    this.cityView = cityView;
    this.priceView = priceView;
    this.priceOldView = priceOldView;
    this.priceTitleView = priceTitleView;
    this.iconView = iconView;
    this.acceptDoctorsView = acceptDoctorsView;
    this.messageView = messageView;
    this.phoneView = phoneView;
    this.mobileView = mobileView;
    this.middleTitleView = middleTitleView;
    this.middleLayout = middleLayout;
    this.attendanceTitleView = attendanceTitleView;
    this.attendanceTimeView = attendanceTimeView;
    this.bottomLayout = bottomLayout;
    this.deliverTitleView = deliverTitleView;
  }

  /**
   * Abstract, so every concrete subclass decides how an AboutMe reaches the views. It is set
   * independently of setDoctor.
   */
  public abstract void setAboutMe(AboutMe aboutMe);

  public abstract void setDoctor(Doctor doctor);

    @NonNull
    public static DoctorProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached and its layout
        // params are not generated from any parent, so the caller must place it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doc_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Doctor getDoctor() {
        // Reads the field directly. It returns null when no Doctor has been stored and does not
        // run pending bindings first.
        return mDoctor;
    }
}
