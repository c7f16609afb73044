/*
 * Base for a card layout binding that takes two text views, an image and a button but keeps none
 * of them as fields. Its static inflate helper inflates the payment-status fragment layout through
 * the library's default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class ButtonCardBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;


    public ButtonCardBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView appCompatTextView
            , androidx.appcompat.widget.AppCompatImageView appCompatImageView
            , androidx.appcompat.widget.AppCompatTextView appCompatTextView1
            , com.google.android.material.button.MaterialButton materialButton
    ) {
        // The four widgets are accepted only to keep the constructor shape; nothing is stored.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ButtonCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and returns the generic result cast to this type, so the
        // layout must map to a subclass of this binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_status, null, false, DataBindingUtil.getDefaultComponent());
    }
}
