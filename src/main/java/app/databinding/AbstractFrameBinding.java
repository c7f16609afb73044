/*
 * Abstract data-binding base for a layout holding one FrameLayout, exposed as a public final
 * field; DEFAULT_ID is a public constant equal to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    // views
    public final FrameLayout frameLayout;

    public AbstractFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

}
