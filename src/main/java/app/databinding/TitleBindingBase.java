/*
 * Abstract base for a spacer-and-title binding that passes the component, root and field count on
 * to ViewDataBinding without keeping any views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {

  public TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
,        View spacer, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);  }
}
