/*
 * Abstract binding base for a layout with a RecyclerView; the constructor passes the component,
 * root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
  public RecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView result) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
