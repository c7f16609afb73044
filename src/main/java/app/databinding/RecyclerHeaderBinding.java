/*
 * Abstract binding for a layout with a header, a list and a title view. The constructor receives
 * all three views but stores none of them and passes only the binding arguments on.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    public RecyclerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HeaderBinding headerLayout,
            RecyclerView listView,
            AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
