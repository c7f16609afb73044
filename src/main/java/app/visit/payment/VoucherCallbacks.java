/*
 * Turns the voucher dialog's submission and the message handler's removal request into AddVoucher
 * and RemoveMessage events on the payment screen's view model. The payment screen observer builds
 * a new instance for each insurance state it handles.
 */
package app.visit.payment;

import kotlin.jvm.internal.Intrinsics;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.dialog.AddVoucherDialogFragment;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.payment.PaymentVisitRequestFragment;

public final class VoucherCallbacks
    implements AddVoucherDialogFragment.VoucherListener, StateMessageCallback {

    public final PaymentVisitRequestFragment fragment;

    public VoucherCallbacks(PaymentVisitRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubmit(String voucher) {
        // A null voucher throws here, before any event is sent.
        Intrinsics.checkNotNullParameter(voucher, "voucher");
        fragment.getViewModel().dispatchEvent(new PaymentVisitRequestEvent.AddVoucher(voucher));
    }

    @Override
    public void removeMessageFromStack() {
        fragment.getViewModel().dispatchEvent(PaymentVisitRequestEvent.RemoveMessage.INSTANCE);
    }
}
