/*
 * Receives the phone number from the Tara input dialog and sends a GetPaymentUrl action with the
 * amount and payment type captured when the payment method was chosen.
 */
package app.transaction.newtransaction;

import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.PaymentType;
import com.normelin.azpezeshk.patient.presentation.dialog.TaraPhoneNumberInputFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.newTransaction.NewTransactionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberListener implements TaraPhoneNumberInputFragment.OnSendDataListener {
    public final NewTransactionFragment fragment;
    /**
     * Parsed before the dialog opened, so later edits to the field do not change it.
     */
    public final float amount;
    public final PaymentType paymentType;

    public PhoneNumberListener(NewTransactionFragment fragment, float amount, PaymentType paymentType) {
        this.fragment = fragment;
        this.amount = amount;
        this.paymentType = paymentType;
    }

    @Override
    public void onSendData(String phoneNumber) {
        // A null phone number throws here, so no action is sent.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNUmber");
        fragment.getViewModel().onAction(new NewTransactionAction.GetPaymentUrl(amount, paymentType, phoneNumber));
    }
}
