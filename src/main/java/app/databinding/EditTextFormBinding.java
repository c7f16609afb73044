/*
 * Abstract binding for the login and register form layout; it passes the binding component, root
 * and local field count to ViewDataBinding, keeps the root ConstraintLayout as rootLayout and
 * inflates from that layout through a static helper.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class EditTextFormBinding extends ViewDataBinding {
    public EditTextFormBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton acceptButton, EditText firstEdit, EditText secondEdit, ConstraintLayout rootLayout, EditText thirdEdit, AppCompatTextView labelView, AppCompatTextView hintView, AppCompatTextView errorView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only in the constructor from its rootLayout argument, so it always refers to the
     * layout's root view.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Inflates with no parent and attachToRoot false, so the caller attaches the returned root
     * view itself.
     */
    @NonNull
    public static EditTextFormBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_register, null, false, DataBindingUtil.getDefaultComponent());
    }
}
