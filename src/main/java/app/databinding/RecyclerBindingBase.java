/*
 * Abstract base for bindings whose layout holds a RecyclerView; it forwards the component, root
 * and field count to ViewDataBinding and keeps no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding { 

  public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
,        RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);  }
}
