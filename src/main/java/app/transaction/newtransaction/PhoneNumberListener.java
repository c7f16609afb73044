package app.transaction.newtransaction;

import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.PaymentType;
import com.normelin.azpezeshk.patient.presentation.dialog.TaraPhoneNumberInputFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.newTransaction.NewTransactionFragment;

import app.util.u;

/**
 * Carries the amount and payment type chosen earlier until the phone number is submitted.
 */
public final class PhoneNumberListener implements TaraPhoneNumberInputFragment.OnPhoneNumberSubmitListener {
    public final NewTransactionFragment fragment;
    public final float amount;
    public final PaymentType paymentType;

    public PhoneNumberListener(NewTransactionFragment fragment, float amount, PaymentType paymentType) {
        this.fragment = fragment;
        this.amount = amount;
        this.paymentType = paymentType;
    }

    @Override
    public void onPhoneNumberSubmit(String phoneNumber) {
        // A null phone number fails here before any action is dispatched.
        u.s(phoneNumber, "phoneNUmber");
        NewTransactionFragment.viewModelOf(fragment).dispatch(new NewTransactionAction.GetPaymentUrl(amount, paymentType, phoneNumber));
    }
}
