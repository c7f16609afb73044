/*
 * Abstract binding base for the dialog_fragment_increase_credit layout that exposes only the root
 * ConstraintLayout. A subclass supplies the binding logic, and inflate builds the concrete
 * instance through the data binding runtime. The constructor receives every view in the layout but
 * stores only rootLayout, so the buttons, edit text, space and text view cannot be reached through
 * this type.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Set once to 0 in the static block below and never changed.
     */
    public static final int variantId;

    static {
        variantId = 0;
    }

    public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              MaterialButton button1, MaterialButton button2,
                              MaterialButton button3, MaterialButton button4,
                              MaterialButton button5, MaterialButton button6,
                              MaterialButton button7, AppCompatImageButton btnGoTo,
                              ConstraintLayout rootLayout, Space space,
                              EditText editText, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself. The default binding component from DataBindingUtil is passed
        // through.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_increase_credit, null, false, DataBindingUtil.getDefaultComponent());
    }
}
