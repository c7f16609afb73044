/*
 * Data-binding base for a doctor information card that holds thirteen final view references,
 * including three visit buttons, plus the bound Doctor. The constructor copies the matching view
 * arguments into those fields once. Subclasses implement setDoctor to push a Doctor's data into
 * the views. Being abstract, it is instantiated only through a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

public abstract class DoctorInfoBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final CircleImageView avatarView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView priceView;

  /**
   * The chat, video and voice visit buttons are separate public fields, so callers can reach each
   * one directly.
   */
  public final MaterialButton chatVisitButton;

  public final MaterialButton videoVisitButton;

  public final AppCompatTextView dividerView;

  public final AppCompatTextView nameView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView specialtyView;

  public final AppCompatTextView cityView;

  public final AppCompatTextView subtitleView;

  public final MaterialButton voiceVisitButton;

  public final AppCompatImageView arrowSpaceView;

  /**
   * Bound Doctor. Nothing here writes it, so it stays null until a subclass or caller assigns it.
   */
  public Doctor mDoctor;

  public DoctorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameView, CircleImageView avatarView, AppCompatTextView specialtyView,
      AppCompatTextView cityView, AppCompatImageView iconView, Space arrowView,
      Space ratingView, Space priceTitleSpace, View ratingSpace, MaterialCardView arrowSpace,
      AppCompatTextView dividerView, MaterialButton chatVisitButton, MaterialButton videoVisitButton,
      MaterialButton voiceVisitButton, AppCompatImageView arrowSpaceView, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatTextView priceOldView, AppCompatTextView priceView) {
    // Each final field gets its value here and nowhere else, and fields are matched to arguments
    // by name: for example, the nameView parameter fills nameView.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.avatarView = avatarView;
    this.specialtyView = specialtyView;
    this.cityView = cityView;
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.chatVisitButton = chatVisitButton;
    this.videoVisitButton = videoVisitButton;
    this.voiceVisitButton = voiceVisitButton;
    this.arrowSpaceView = arrowSpaceView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
  }

  public abstract void setDoctor(Doctor doctor);
}
