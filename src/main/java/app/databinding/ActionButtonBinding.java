/*
 * Holds a typed reference to the action button of an inflated layout; the constructor also takes
 * the include and a text view but keeps only the button.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, View includeId,
      AppCompatTextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }
}
