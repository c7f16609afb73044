/*
 * Abstract binding for the add-referral dialog layout; it passes the binding component, root and
 * local field count to ViewDataBinding, keeps the root ConstraintLayout as rootLayout and inflates
 * from that layout through a static helper.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class SpacedDialogBinding extends ViewDataBinding {
    public SpacedDialogBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton acceptButton, ConstraintLayout rootLayout, Space space, MaterialButton cancelButton, EditText textEdit, AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only in the constructor from its rootLayout argument.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * itself.
     */
    @NonNull
    public static SpacedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_add_referral, null, false, DataBindingUtil.getDefaultComponent());
    }
}
