/*
 * Abstract binding base for a layout with check boxes, buttons, month navigation icons and
 * labelled texts. A subclass finds each view and passes it to the constructor, and the constructor
 * keeps rootLayout for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckableItemBinding extends ViewDataBinding {
  /**
   * It is final, so the constructor must assign it; callers reach the layout's top container
   * through this field.
   */
  public final ConstraintLayout rootLayout;

  public CheckableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelButton,
      RelativeLayout cardButtons, AppCompatTextView checkExtra,
      MaterialCheckBox checkTime, MaterialButton doneButton,
      MaterialCheckBox dow1, HeaderBinding header, AppCompatImageView nextMonth,
      AppCompatImageView prevMonth, RelativeLayout qIdLayout,
      AppCompatTextView qIdText, MaterialCheckBox tarhimOstan,
      MaterialCheckBox tarhimSchedule, ConstraintLayout rootLayout,
      View divider, AppCompatTextView monthYearHeader,
      AppCompatTextView symptomLabel, AppCompatTextView symptomText,
      AppCompatTextView usageLabel, AppCompatTextView usageText,
      MaterialCheckBox changeInsurance) {
    // The base receives the binding component, the root view and the count of observed local
    // fields before the field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
