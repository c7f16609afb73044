package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * No fields are kept; all views passed in are ignored.
 */
public abstract class FactorSummaryBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public FactorSummaryBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, AppCompatImageView icon, AppCompatTextView appointmentText, AppCompatTextView codeText, AppCompatTextView detailText) {
        super(bindingComponent, root, localFieldCount);
    }
}
