/*
 * Abstract binding base for a doctors list screen. Its constructor accepts the list, title and
 * top-doctor views but stores none of them, forwarding only the binding component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DoctorsListBinding extends ViewDataBinding {

    public DoctorsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                      RecyclerView doctorRecyclerView, AppCompatTextView titleView,
                      AppCompatImageButton topDocButton, AppCompatTextView topDocView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
