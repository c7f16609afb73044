/*
 * Declares the typed views and the VisitContent variable of a visit request detail screen, and
 * copies selected constructor arguments into final fields. It also inflates the screen from
 * R.layout.fragment_visit_request_step_two with no parent. A subclass supplies setVisitContent,
 * and getVisitContent returns the stored value.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;
import androidx.annotation.Nullable;

public abstract class VisitDetailBinding2 extends ViewDataBinding {
    public final ConstraintLayout incLayout;
    public final AppCompatImageButton closeIncButton;
  public final MaterialButton addIncButton;
  public final MaterialButton actionButton;

  public final CircleImageView avatar;

  public final CircleImageView doctorAvatar;

  public final AppCompatImageButton imageButton;

  public final AppCompatImageView iconView;

  /**
   * The binding of an included visit content layout, which exposes that layout's own views and
   * variable.
   */
  public final VisitContentBinding2 includedLayout;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout headerLayout;

  public final AppCompatTextView nameText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView typeText;

  /**
   * Holds the content last passed to setVisitContent; getVisitContent returns it, and it is null
   * before any call.
   */
  public VisitContent mVisitContent;

  /**
   * Only some arguments are stored; the rest, such as the date and subscription views and the
   * check box, cannot be reached through this binding.
   */
  public VisitDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, MaterialButton actionButton2, MaterialButton actionButton3,
      MaterialButton actionButton4, AppCompatImageButton imageButton,
      AppCompatTextView titleText, ConstraintLayout contentLayout, AppCompatTextView dateText,
      AppCompatTextView doctorNameText, CircleImageView avatar, ConstraintLayout headerLayout,
      AppCompatTextView nameText, AppCompatTextView priceText, NestedScrollView rootLayout,
      AppCompatImageView statusIcon, VisitContentBinding2 includedLayout,
      AppCompatTextView statusText, AppCompatTextView subscriptionText,
      ConstraintLayout subscriptionView, AppCompatTextView textView22,
      MaterialCheckBox checkBox, View view5, View view6, AppCompatImageView iconView,
      AppCompatTextView textView9, AppCompatTextView typeText, AppCompatTextView timeText,
      CircleImageView doctorAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
        // incLayout and headerLayout receive the same argument, so both names refer to one view;
        // the same holds for closeIncButton and imageButton.
        this.incLayout = headerLayout;
        this.closeIncButton = imageButton;
    // addIncButton receives that same second button, the one also stored as actionButton below.
    this.addIncButton = actionButton2;
    // actionButton is set from the second button parameter.
    this.actionButton = actionButton2;
    this.imageButton = imageButton;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.avatar = avatar;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.includedLayout = includedLayout;
    this.timeText = timeText;
    this.statusText = statusText;
    this.iconView = iconView;
    this.typeText = typeText;
    this.priceText = priceText;
    this.doctorAvatar = doctorAvatar;
  }

  /**
   * Implemented by a subclass, which must store the value where getVisitContent can read it.
   */
  public abstract void setVisitContent(VisitContent visitContent);

    @NonNull
    public static VisitDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and without attaching, so the caller must attach the root
        // view, and no parent supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_visit_request_step_two, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public VisitContent getVisitContent() {
        return mVisitContent;
    }
}
