/*
 * Gives the payment type dialog a typed handle on its close button and two cards. These are public
 * final fields that a concrete subclass fills once through the constructor. inflate builds the
 * layout and returns whatever binding the data binding library maps to that layout, which must be
 * a PaymentTypeBinding or the assignment fails.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

/**
 * Base for the payment type dialog (layout dialog_fragment_choose_payment_type): the close button
 * and the two payment gateway cards. No variables.
 */
public abstract class PaymentTypeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView asanPardakhtButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    @NonNull
    public final com.google.android.material.card.MaterialCardView taraButton;

    public PaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView asanPardakhtButton
        , androidx.appcompat.widget.AppCompatImageButton closeButton
        , com.google.android.material.card.MaterialCardView taraButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asanPardakhtButton = asanPardakhtButton;
        this.closeButton = closeButton;
        this.taraButton = taraButton;
    }

    @NonNull
    public static PaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and false attach flag leave the root detached, so the caller places
        // getRoot() in its dialog itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_choose_payment_type, null, false, DataBindingUtil.getDefaultComponent());
    }
}
