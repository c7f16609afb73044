/*
 * Turns the dialog and message callbacks of the payment visit request screen into view model
 * events, and opens the follow-up dialogs. A submitted referral becomes AddReferral. A chosen
 * insurance opens a number-input dialog bound to that insurance. Once isFCMSent is true, the
 * positive chip choice either opens a payment-type dialog or dispatches BankPaymentSelected,
 * depending on the visit's payment. Removing a message dispatches RemoveMessage. The wrapped
 * fragment is the only state and must be attached when a callback runs, since its view model,
 * activity and child fragment manager are read.
 */
package app.visit.payment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog2.AppDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.business.domain.models.Payment;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.dialog.AddReferralDialogFragment;
import com.normelin.azpezeshk.patient.presentation.dialog.InsuranceDialogFragment;
import com.normelin.azpezeshk.patient.presentation.dialog.InsuranceNumberInputFragment;
import com.normelin.azpezeshk.patient.presentation.dialog.PaymentChooseFragment;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.payment.PaymentVisitRequestFragment;

import java.util.Objects;

public final class PaymentCallbacks
    implements
        AddReferralDialogFragment.OnReferralSubmitListener,
        AppDialogFragment.ChipSelectionListener,
        InsuranceDialogFragment.OnInsuranceSelectedListener,
        StateMessageCallback {

    public final PaymentVisitRequestFragment fragment;

    public PaymentCallbacks(PaymentVisitRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubmit(String referral) {
        // A null referral throws here, before any event is sent.
        Intrinsics.checkNotNullParameter(referral, "referral");
        fragment.getViewModel().dispatchEvent(new PaymentVisitRequestEvent.AddReferral(referral));
    }

    @Override
    public void onInsuranceSelected(GenericContent insuranceItem) {
        PaymentVisitRequestFragment paymentVisitRequestFragment = fragment;
        Objects.requireNonNull(paymentVisitRequestFragment);
        // This callback keeps the chosen insurance, so the number typed in the next dialog is
        // paired with it.
        InsuranceNumberSelectionCallback insuranceNumberSelectionCallback =
                new InsuranceNumberSelectionCallback(paymentVisitRequestFragment, insuranceItem);
        InsuranceNumberInputFragment insuranceNumberInputFragment = new InsuranceNumberInputFragment();
        insuranceNumberInputFragment.listener = insuranceNumberSelectionCallback;

        Activity activity = paymentVisitRequestFragment.getActivity();
        // Nothing is shown when the fragment has no activity or the activity is finishing.
        boolean z = activity != null && !activity.isFinishing();
        if (z) {
            FragmentManager childFragmentManager = paymentVisitRequestFragment.getChildFragmentManager();
            // Comparing false with true always gives false, so the dialog cannot be dismissed by
            // the back button or a touch outside it.
            insuranceNumberInputFragment.setCancelable(Intrinsics.areEqual((Object) false, (Object) true));
            String simpleName = "AttachChooseDialogFragment";
            boolean z2 = true;
            // The lookup uses the same tag the dialog is then shown under. If a fragment under
            // that tag is already added, the method returns, so a second copy is never stacked on
            // it.
            boolean z3 = (childFragmentManager == null ? null : childFragmentManager.findFragmentByTag(simpleName)) != null;
            if (z3) {
                Fragment findFragmentByTag = childFragmentManager.findFragmentByTag(simpleName);
                Boolean valueOf = findFragmentByTag == null ? null : Boolean.valueOf(findFragmentByTag.isAdded());
                if (Intrinsics.areEqual(valueOf, (Object) true)) {
                    return;
                }
            }
            if (childFragmentManager == null || insuranceNumberInputFragment.isAdded()) {
                z2 = false;
            }
            if (z2) {
                // show can throw IllegalStateException once the host's state has been saved; the
                // error is printed and the dialog is not shown.
                try {
                    insuranceNumberInputFragment.show(childFragmentManager, simpleName);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onPositiveClick(String str) {
        // The payment flow only continues once isFCMSent reports true; otherwise the else branch
        // registers and retries.
        if (new SharedPrefsHelper().isFCMSent()) {
            PaymentVisitRequestFragment paymentVisitRequestFragment = fragment;
            PaymentVisitRequestState uiState = (PaymentVisitRequestState) paymentVisitRequestFragment.getViewModel().uiState.getValue();
            // The screen state must already be set; a null value throws here.
            Intrinsics.checkNotNull(uiState);
            VisitContent visitContent = uiState.visitContent;
            if (visitContent != null) {
                Payment payment = visitContent.getPayment();
                if (payment != null) {
                    PaymentVisitRequestFragment paymentVisitRequestFragment2 = fragment;
                    // getBank is tested against true and against false separately, so a null value
                    // matches neither branch and the click does nothing.
                    if (Intrinsics.areEqual((Object) payment.getBank(), (Object) true)) {
                        PaymentVisitRequestFragment paymentVisitRequestFragment3 = paymentVisitRequestFragment2;
                        Objects.requireNonNull(paymentVisitRequestFragment3);
                        PaymentTypeSelectionCallback paymentTypeSelectionCallback = new PaymentTypeSelectionCallback(paymentVisitRequestFragment3);
                        PaymentChooseFragment paymentChooseFragment = new PaymentChooseFragment();
                        paymentChooseFragment.listener = paymentTypeSelectionCallback;

                        Activity activity = paymentVisitRequestFragment3.getActivity();
                        boolean z = activity != null && !activity.isFinishing();
                        if (z) {
                            FragmentManager childFragmentManager = paymentVisitRequestFragment3.getChildFragmentManager();
                            paymentChooseFragment.setCancelable(Intrinsics.areEqual((Object) false, (Object) true));
                            String simpleName = "PaymentChooseFragment";
                            boolean z2 = true;
                            boolean z3 = (childFragmentManager == null ? null : childFragmentManager.findFragmentByTag(simpleName)) != null;
                            if (z3) {
                                Fragment findFragmentByTag = childFragmentManager.findFragmentByTag(simpleName);
                                Boolean valueOf = findFragmentByTag == null ? null : Boolean.valueOf(findFragmentByTag.isAdded());
                                if (Intrinsics.areEqual(valueOf, (Object) true)) {
                                    return;
                                }
                            }
                            if (childFragmentManager == null || paymentChooseFragment.isAdded()) {
                                z2 = false;
                            }
                            if (z2) {
                                try {
                                    paymentChooseFragment.show(childFragmentManager, simpleName);
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else if (Intrinsics.areEqual((Object) payment.getBank(), (Object) false)) {
                        PaymentVisitRequestFragment paymentVisitRequestFragment4 = paymentVisitRequestFragment2;
                        // With bank false no choice dialog appears, and the view model gets
                        // BankPaymentSelected directly.
                        paymentVisitRequestFragment4.getViewModel().dispatchEvent(PaymentVisitRequestEvent.BankPaymentSelected.INSTANCE);
                    }
                }
            }
        } else {
            // Registration is requested, and the same click is replayed 200 ms later on the main
            // thread. The replay repeats every 200 ms until isFCMSent is true, so a flag set
            // before the second replay lets the flow go on about 400 ms after the click.
            fragment.getViewModel().dispatchEvent(PaymentVisitRequestEvent.RegisterFcm.INSTANCE);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                // The isAdded check ends the chain once the fragment leaves, because the replay
                // reads its view model and child fragment manager.
                if (fragment.isAdded()) {
                    onPositiveClick(str);
                }
            }, 200L);
        }
    }

    @Override
    public void removeMessageFromStack() {
        // Lets the view model drop the state message the screen has just handled.
        fragment.getViewModel().dispatchEvent(PaymentVisitRequestEvent.RemoveMessage.INSTANCE);
    }

    @Override
    public void onNegativeClick(String str) {
    }
}
