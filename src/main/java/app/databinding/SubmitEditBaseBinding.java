/*
 * Abstract base for a submit-and-edit form binding that keeps only its ConstraintLayout root in a
 * field. A static factory inflates its layout. The constructor forwards the component, root and
 * field count to ViewDataBinding and stores the root argument.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class SubmitEditBaseBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;

    @NonNull
    public final ConstraintLayout root;

    public SubmitEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
,        MaterialButton submitButton, AppCompatTextView titleView, AppCompatTextView messageView
,        AppCompatTextView label, EditText textEdit, ConstraintLayout root
,        AppCompatTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    /**
     * Inflates with a null parent and attachToParent false, using the default
     * DataBindingComponent, so the caller must add the returned root to a view tree itself.
     */
    @NonNull
    public static SubmitEditBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_validation, null, false, DataBindingUtil.getDefaultComponent());
    }
}
