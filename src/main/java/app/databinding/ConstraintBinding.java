/*
 * Abstract binding for the list_item_active_visit_empty layout that exposes its root
 * ConstraintLayout. inflate builds the layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class ConstraintBinding extends ViewDataBinding {

    /**
     * Set from the constructor's rootView argument.
     */
    public final ConstraintLayout rootLayout;

    public ConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootView, AppCompatTextView text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootView;
    }

    @NonNull
    public static ConstraintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated views are added to root. The returned object
        // is the binding that ViewDataBinding creates for this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_active_visit_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
