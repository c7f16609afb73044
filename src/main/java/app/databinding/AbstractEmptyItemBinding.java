/*
 * Abstract data-binding base for the empty list-item layout, with no views or variables of its
 * own, plus a static factory that inflates list_item_empty.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public abstract class AbstractEmptyItemBinding extends ViewDataBinding {

    public AbstractEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates list_item_empty through ViewDataBinding.inflateInternal, attaching to parent only
     * when attachToParent is true, passes a null binding component, and casts the result.
     */
    public static AbstractEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (AbstractEmptyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_empty,
            parent, attachToParent, null);
    }

}
