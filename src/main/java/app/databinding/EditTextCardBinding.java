/*
 * Declares the base binding for a dialog card layout and a factory that inflates it. The
 * constructor accepts two buttons, a title, a card, an image, a space, a plain View, an edit field
 * and a message view. It passes only the component, root and variable id on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class EditTextCardBinding extends ViewDataBinding {

    public static final int variableId = 0;

    public EditTextCardBinding(@Nullable Object dataBindingComponent,
                               @NonNull View view,
                               int variableId,
                               @NonNull MaterialButton btnPos,
                               @NonNull MaterialButton btnNeg,
                               @NonNull AppCompatTextView txtTitle,
                               @NonNull MaterialCardView titleLayout,
                               @NonNull AppCompatImageView titleView,
                               @NonNull Space topSpace,
                               @NonNull View view0,
                               @NonNull EditText valueView,
                               @NonNull AppCompatTextView messageView) {
        super(dataBindingComponent, view, variableId);
    }

    @NonNull
    public static EditTextCardBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_upload_edit, null, false, DataBindingUtil.getDefaultComponent());
    }
}
