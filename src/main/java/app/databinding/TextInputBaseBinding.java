/*
 * Abstract base for a text input dialog binding with cancel and submit buttons, a space, a
 * divider, a text field and a title. The constructor only forwards the component, root and field
 * count to ViewDataBinding, and a static inflate builds the layout.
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

public abstract class TextInputBaseBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;

    public TextInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
,        MaterialButton cancelButton, MaterialButton submitButton, Space space, View divider
,        EditText textEdit, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);  }

    /**
     * Uses no parent, no attach and the default binding component, so the returned root is not yet
     * part of any hierarchy.
     */
    @NonNull
    public static TextInputBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_input_phone_number, null, false, DataBindingUtil.getDefaultComponent());
    }
}
