/*
 * Abstract ViewDataBinding base for a layout with an add button, a list, a spacer and a title. Its
 * constructor passes the component, root view and observable-field count to ViewDataBinding and
 * keeps no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

    public ButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton addButton, RecyclerView rootView, Space spacer, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
