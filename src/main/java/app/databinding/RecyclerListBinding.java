/*
 * Abstract data-binding base for a layout with a RecyclerView, title, container and icon. Its
 * constructor passes only the binding component, root and observed-field count to ViewDataBinding
 * and keeps no views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, AppCompatTextView titleView, LinearLayoutCompat containerLayout,
      AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
