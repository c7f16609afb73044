/*
 * Abstract data-binding base for a button-bar layout whose constructor forwards only the binding
 * component, root view and observed-field count to ViewDataBinding, keeping no view references.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
  public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton negativeButton, MaterialButton positiveButton, Space space, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
