/*
 * Abstract data-binding base for a layout with a continue button, info label, space and spacer;
 * the constructor only passes the root view and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractButtonsBinding extends ViewDataBinding {

    public AbstractButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton continueButton , AppCompatTextView infoLabel , Space space
        , View spacer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
