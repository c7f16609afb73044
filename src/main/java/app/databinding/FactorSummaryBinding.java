/*
 * Abstract binding whose static inflate builds the concrete binding for its layout using the
 * default binding component; it exposes no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class FactorSummaryBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    /**
     * Two images and three texts are passed in, but none of them is kept.
     */
    public FactorSummaryBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, AppCompatImageView icon, AppCompatTextView appointmentText, AppCompatTextView codeText, AppCompatTextView detailText) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FactorSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller must place the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_choose_attach, null, false, DataBindingUtil.getDefaultComponent());
    }
}
