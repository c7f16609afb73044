package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Keeps no references to the buttons, texts or space it receives.
 */
public abstract class DialogButtonsBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public DialogButtonsBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton firstButton, MaterialButton secondButton, AppCompatTextView firstTextView, Space space, AppCompatTextView secondTextView) {
        super(bindingComponent, root, localFieldCount);
    }
}
