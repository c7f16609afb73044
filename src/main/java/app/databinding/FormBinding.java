/*
 * Abstract binding base for the fragment_login_otp layout that keeps only its root
 * ConstraintLayout. The button, image, text views, auto-complete fields and checkbox given to the
 * constructor are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public static final int variantId;

    static {
        variantId = 0;
    }

    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       MaterialButton acceptButton, AppCompatImageView imageView,
                       AppCompatTextView textView, ConstraintLayout rootLayout,
                       AutoCompleteTextView autoEdit1, AutoCompleteTextView autoEdit2,
                       AppCompatTextView descView, MaterialCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the other inflate helpers, this one lets the caller pass a parent and choose
        // attachToRoot. With a null parent, LayoutInflater does not apply the parent's layout
        // params to the root view; with attachToRoot true, the root view is added to that parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_otp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
