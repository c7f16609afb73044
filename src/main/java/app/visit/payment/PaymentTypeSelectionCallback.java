/*
 * Reacts to the payment method picked in the chooser by asking the view model for a payment URL.
 * For every type except Tara the GetPaymentUrl event is sent at once with no phone number. For
 * Tara a non-cancelable phone number dialog is shown first, and its listener sends GetPaymentUrl
 * with the entered phone. The Tara path therefore runs in two steps: show the dialog now, dispatch
 * only when the dialog reports data.
 */
package app.visit.payment;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.PaymentType;
import com.normelin.azpezeshk.patient.presentation.dialog.PaymentChooseFragment;
import com.normelin.azpezeshk.patient.presentation.dialog.TaraPhoneNumberInputFragment;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.payment.PaymentVisitRequestFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentTypeSelectionCallback implements PaymentChooseFragment.OnPaymentSelectListener {

    public final PaymentVisitRequestFragment fragment;

    public PaymentTypeSelectionCallback(PaymentVisitRequestFragment paymentVisitRequestFragment) {
        this.fragment = paymentVisitRequestFragment;
    }

    @Override
    public void onPaymentSelected(final PaymentType paymentType) {
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        Fragment existingFragment = null;
        if (paymentType == PaymentType.Tara) {
            TaraPhoneNumberInputFragment taraPhoneNumberInputFragment = new TaraPhoneNumberInputFragment();
            // The listener captures the chosen payment type, so the event later carries both that
            // type and the phone the user typed.
            taraPhoneNumberInputFragment.listener = new TaraPhoneNumberInputFragment.OnSendDataListener() {
                @Override
                public void onSendData(String ph) {
                    Intrinsics.checkNotNullParameter(ph, "phoneNUmber");
                    int initialStep = PaymentVisitRequestFragment.INITIAL_STEP;
                    fragment.getViewModel().dispatchEvent(new PaymentVisitRequestEvent.GetPaymentUrl(paymentType, ph));
                }
            };
            PaymentVisitRequestFragment paymentVisitRequestFragment = this.fragment;
            Activity activity = paymentVisitRequestFragment.getActivity();
            // With no activity, or one that is finishing, no dialog is shown and nothing is
            // dispatched for Tara.
            if (activity != null && !activity.isFinishing()) {
                FragmentManager childFragmentManager = paymentVisitRequestFragment.getChildFragmentManager();
                // areEqual(FALSE, TRUE) is always false, so this makes the phone dialog
                // non-cancelable and the user must send data through it.
                taraPhoneNumberInputFragment.setCancelable(Intrinsics.areEqual(Boolean.FALSE, Boolean.TRUE));
                if (childFragmentManager != null) {
                    // The tag "InsuranceNumberInputFragment" is the one the dialog is shown under
                    // below, so this lookup finds a copy of this dialog that is already open.
                    existingFragment = childFragmentManager.findFragmentByTag("InsuranceNumberInputFragment");
                }
                // Only show the dialog when no dialog with this tag is already on screen
                if ((existingFragment == null || !existingFragment.isAdded()) && childFragmentManager != null && !taraPhoneNumberInputFragment.isAdded()) {
                    try {
                        // show can throw IllegalStateException, for example when the fragment
                        // manager has already saved its state; the exception is printed and the
                        // dialog is just not shown.
                        taraPhoneNumberInputFragment.show(childFragmentManager, "InsuranceNumberInputFragment");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Returning here keeps the Tara path from also dispatching the immediate event below.
            return;
        }
        int initialStep = PaymentVisitRequestFragment.INITIAL_STEP;
        // Non-Tara types go straight to the view model, with null in place of a phone number.
        this.fragment.getViewModel().dispatchEvent(new PaymentVisitRequestEvent.GetPaymentUrl(paymentType, null, 2));
    }
}
