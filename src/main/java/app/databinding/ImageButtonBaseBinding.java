/*
 * Abstract ViewDataBinding base for a row with an image, a remove button, a title and a value. Its
 * constructor passes the component, root view and observable-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBaseBinding extends ViewDataBinding {

    public ImageButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, AppCompatImageButton removeButton, AppCompatTextView titleView, AppCompatTextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
