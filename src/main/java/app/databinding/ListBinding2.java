/*
 * Abstract binding for a layout with a RecyclerView, a title, a close button and an emptyView
 * text, passing only the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {
    public ListBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView listView, AppCompatTextView titleView, AppCompatImageButton closeButton, AppCompatTextView emptyView) {
        super(bindingComponent, root, localFieldCount);
    }
}
