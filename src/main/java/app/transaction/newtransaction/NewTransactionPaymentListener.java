/*
 * Handles the payment-method choice on the new-transaction screen. It reads the amount from the
 * fragment's text field, then for Tara opens a non-cancelable phone-number dialog whose
 * PhoneNumberListener later sends the request, and for any other type sends a GetPaymentUrl action
 * straight to the fragment's view model.
 */
package app.transaction.newtransaction;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.PaymentType;
import com.normelin.azpezeshk.patient.presentation.dialog.PaymentChooseFragment;
import com.normelin.azpezeshk.patient.presentation.dialog.TaraPhoneNumberInputFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.newTransaction.NewTransactionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NewTransactionPaymentListener implements PaymentChooseFragment.OnPaymentSelectListener {
    public final NewTransactionFragment fragment;

    public NewTransactionPaymentListener(NewTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPaymentSelected(PaymentType paymentType) {
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        // Parsed before branching, so an empty or non-numeric field throws NumberFormatException
        // on both paths; requireView also throws if the fragment has no view.
        float price = Float.parseFloat(((EditText) fragment.requireView().findViewById(R.id.textEdit)).getText().toString());
        if (paymentType == PaymentType.Tara) {
            // Tara payments ask for a phone number before the payment url is requested
            PhoneNumberListener listener = new PhoneNumberListener(fragment, price, paymentType);
            TaraPhoneNumberInputFragment taraPhoneNumberInputFragment = new TaraPhoneNumberInputFragment();
            taraPhoneNumberInputFragment.listener = listener;
            Activity activity = fragment.getActivity();
            // With no activity, or one that is finishing, no dialog is shown and the choice is
            // dropped.
            if (activity != null && !activity.isFinishing()) {
                NewTransactionFragment newTransactionFragment = fragment;
                FragmentManager parentFragmentManager = newTransactionFragment.getChildFragmentManager();

                // Always false, so the dialog cannot be dismissed by back press or outside touch.
                taraPhoneNumberInputFragment.setCancelable(Intrinsics.areEqual(Boolean.FALSE, Boolean.TRUE));

                Fragment existingFragment = parentFragmentManager != null ? parentFragmentManager.findFragmentByTag("InsuranceNumberInputFragment") : null;

                // The tag lookup stops a second dialog from opening while one is already added
                // under the same tag.
                if ((existingFragment == null || !existingFragment.isAdded()) && parentFragmentManager != null && !taraPhoneNumberInputFragment.isAdded()) {
                    try {
                        taraPhoneNumberInputFragment.show(parentFragmentManager, "InsuranceNumberInputFragment");
                    } catch (IllegalStateException e) {
                        // show can throw IllegalStateException once the fragment manager has saved
                        // its state; the error is printed and no dialog appears.
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // The defaults-mask constructor stores a null phone number.
            fragment.getViewModel().onAction(new NewTransactionAction.GetPaymentUrl(price, paymentType, null, 4));
        }
    }
}
