/*
 * Abstract data binding base for a layout with two images, a divider and three texts; its
 * constructor forwards only the binding component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    /**
     * Zero, assigned once in the static initializer; being final, it cannot change afterwards.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView firstImageView, AppCompatImageView secondImageView, View seventhDivider
        , AppCompatTextView fifthTextView, AppCompatTextView firstTextView, AppCompatTextView sixthTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
