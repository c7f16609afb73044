/*
 * Declares the abstract binding for a turnover item: it keeps five text views and a divider image
 * as non-null fields and leaves setTurnOver, which takes a nullable TurnOver, to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.TurnOver;

public abstract class TurnOverBinding extends ViewDataBinding {

  public static final int TURN_OVER_NONE = 0;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatImageView turnOverDivider;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView fifthText;

  /**
   * Nullable, so code reading it must allow for no TurnOver having been set.
   */
  @Nullable
  public TurnOver turnOver;

  public TurnOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      AppCompatImageView turnOverDivider, AppCompatTextView fourthText,
      AppCompatTextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.turnOverDivider = turnOverDivider;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  public abstract void setTurnOver(@Nullable TurnOver turnOver);
}
