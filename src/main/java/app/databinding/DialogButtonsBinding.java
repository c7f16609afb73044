/*
 * Abstract data-binding class for a two-button dialog layout, with a static inflate that builds
 * the concrete binding from its layout resource using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    /**
     * The buttons, texts and space are passed in to match the layout but are not kept, so this
     * class exposes no view fields.
     */
    public DialogButtonsBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton firstButton, MaterialButton secondButton, AppCompatTextView firstTextView, Space space, AppCompatTextView secondTextView) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_request_delete, null, false, DataBindingUtil.getDefaultComponent());
    }
}
