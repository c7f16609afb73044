/*
 * Abstract binding for the add-medical-record dialog layout, taking its buttons, description,
 * spacing views, text input and title at construction but passing only the binding component, root
 * and local field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class InputDialogBinding extends ViewDataBinding {
    public InputDialogBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton acceptButton, MaterialButton cancelButton, AppCompatTextView descView, Space space, View spacer, EditText textEdit, AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Inflates with no parent and attachToRoot false, so the caller adds the returned root to the
     * dialog itself; the default DataBindingComponent is used.
     */
    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_add_medical_record, null, false, DataBindingUtil.getDefaultComponent());
    }
}
