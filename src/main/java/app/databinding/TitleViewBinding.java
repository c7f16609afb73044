/*
 * Abstract binding for a layout with a root ConstraintLayout and a title view; it passes the
 * binding component, root and local field count to ViewDataBinding and keeps the root as
 * rootLayout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleViewBinding extends ViewDataBinding {
    public TitleViewBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public static final int DEFAULT_VALUE = 0;
    public final ConstraintLayout rootLayout;
}
