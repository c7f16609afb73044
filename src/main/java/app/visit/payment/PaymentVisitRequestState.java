/*
 * Immutable snapshot of the payment screen: a loading flag, the visit content, a payment URL,
 * voucher and referral text, nullable results of the submit and cancel operations, a token flag,
 * and a queue of state messages. Changes are made by building a new instance, usually through
 * copy, where each set bit of an int mask keeps the old value of one field and each clear bit
 * takes the value passed in. The mask constructor works the other way round, with set bits
 * choosing defaults. Both use the same bit order, from 1 for isLoading up to 1024 for queue, and
 * every field takes part in equals, hashCode and toString.
 */
package app.visit.payment;

import com.normelin.azpezeshk.patient.business.domain.models.PaymentUrl;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentVisitRequestState {

    /**
     * Nullable, so it can be null, FALSE or TRUE; the mask constructor defaults it to FALSE.
     */
    public final Boolean isCancelRequestSuccess;

    public final Boolean isSubmitReferralSuccess;

    public final Boolean isSubmitRequestSuccess;

    public final Boolean isSubmitVoucherSuccess;

    /**
     * Unlike the four result flags, its default is null rather than FALSE.
     */
    public final Boolean isTokenExist;

    public final boolean isLoading;

    /**
     * Must not be null; both the main constructor and copy check it.
     */
    public final Queue<StateMessage> queue;

    public final String referral;

    public final PaymentUrl paymentUrl;

    public final String voucher;

    public final VisitContent visitContent;

    public PaymentVisitRequestState() {
        // 2047 is 2^11 − 1, so all eleven bits are set and every field gets its default: isLoading
        // false, the four results FALSE, visitContent, paymentUrl, voucher, referral and
        // isTokenExist null, and a new empty queue for each instance.
        this(false, null, null, null, null, null, null, null, null, null, null, 2047);
    }

    public PaymentVisitRequestState(boolean isLoading, VisitContent visitContent, PaymentUrl paymentUrl, String voucher, String referral, Boolean isSubmitReferralSuccess, Boolean isSubmitVoucherSuccess, Boolean isSubmitRequestSuccess, Boolean isCancelRequestSuccess, Boolean isTokenExist, Queue<StateMessage> queue) {
        // A null queue throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.isLoading = isLoading;
        this.visitContent = visitContent;
        this.paymentUrl = paymentUrl;
        this.voucher = voucher;
        this.referral = referral;
        this.isSubmitReferralSuccess = isSubmitReferralSuccess;
        this.isSubmitVoucherSuccess = isSubmitVoucherSuccess;
        this.isSubmitRequestSuccess = isSubmitRequestSuccess;
        this.isCancelRequestSuccess = isCancelRequestSuccess;
        this.isTokenExist = isTokenExist;
        this.queue = queue;
    }

    // Each set bit of mask selects the default value of the matching field
    public PaymentVisitRequestState(boolean isLoading, VisitContent visitContent, PaymentUrl paymentUrl, String voucher, String referral, Boolean isSubmitReferralSuccess, Boolean isSubmitVoucherSuccess, Boolean isSubmitRequestSuccess, Boolean isCancelRequestSuccess, Boolean isTokenExist, Queue queue, int mask) {
        // Fields whose bit is cleared take the value passed in; fields without another default
        // become null when their bit is set.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : visitContent, (mask & 4) != 0 ? null : paymentUrl, (mask & 8) != 0 ? null : voucher, (mask & 16) != 0 ? null : referral, (mask & 32) != 0 ? Boolean.FALSE : isSubmitReferralSuccess, (mask & 64) != 0 ? Boolean.FALSE : isSubmitVoucherSuccess, (mask & 128) != 0 ? Boolean.FALSE : isSubmitRequestSuccess, (mask & 256) != 0 ? Boolean.FALSE : isCancelRequestSuccess, (mask & 512) != 0 ? null : isTokenExist, (mask & 1024) != 0 ? new Queue(new ArrayList()) : queue);
    }

    // Each set bit of mask keeps the current value of the matching field
    public static PaymentVisitRequestState copy(PaymentVisitRequestState paymentVisitRequestState, boolean isLoading, VisitContent visitContent, PaymentUrl paymentUrl, String voucher, String referral, Boolean isSubmitReferralSuccess, Boolean isSubmitVoucherSuccess, Boolean isSubmitRequestSuccess, Boolean isCancelRequestSuccess, Boolean isTokenExist, Queue queue, int mask) {
        // Example: copy(s, true, …, 2046) sets only bit 1 clear, since 2046 = 2047 − 1, so
        // isLoading becomes true and all other fields come from s. With mask 0 every field is
        // taken from the arguments, so null arguments clear the fields they replace.
        boolean newIsLoading = (mask & 1) != 0 ? paymentVisitRequestState.isLoading : isLoading;
        VisitContent newVisitContent = (mask & 2) != 0 ? paymentVisitRequestState.visitContent : visitContent;
        PaymentUrl newPaymentUrl = (mask & 4) != 0 ? paymentVisitRequestState.paymentUrl : paymentUrl;
        String newVoucher = (mask & 8) != 0 ? paymentVisitRequestState.voucher : voucher;
        String newReferral = (mask & 16) != 0 ? paymentVisitRequestState.referral : referral;
        Boolean newIsSubmitReferralSuccess = (mask & 32) != 0 ? paymentVisitRequestState.isSubmitReferralSuccess : isSubmitReferralSuccess;
        Boolean newIsSubmitVoucherSuccess = (mask & 64) != 0 ? paymentVisitRequestState.isSubmitVoucherSuccess : isSubmitVoucherSuccess;
        Boolean newIsSubmitRequestSuccess = (mask & 128) != 0 ? paymentVisitRequestState.isSubmitRequestSuccess : isSubmitRequestSuccess;
        // The cancel result is either kept, with bit 256, or taken from the value passed in.
        Boolean newIsCancelRequestSuccess = (mask & 256) != 0 ? paymentVisitRequestState.isCancelRequestSuccess : isCancelRequestSuccess;
        Boolean newIsTokenExist = (mask & 512) != 0 ? paymentVisitRequestState.isTokenExist : isTokenExist;
        Queue newQueue = (mask & 1024) != 0 ? paymentVisitRequestState.queue : queue;
        // The check runs after the choice, so a null queue argument is fine whenever bit 1024
        // keeps the old one.
        Intrinsics.checkNotNullParameter(newQueue, "queue");
        return new PaymentVisitRequestState(newIsLoading, newVisitContent, newPaymentUrl, newVoucher, newReferral, newIsSubmitReferralSuccess, newIsSubmitVoucherSuccess, newIsSubmitRequestSuccess, newIsCancelRequestSuccess, newIsTokenExist, newQueue);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentVisitRequestState)) {
            return false;
        }
        PaymentVisitRequestState paymentVisitRequestState = (PaymentVisitRequestState) obj;
        // Fields are compared one by one, nullable ones with areEqual so that two nulls match, and
        // the queue through its own equals.
        return this.isLoading == paymentVisitRequestState.isLoading && Intrinsics.areEqual(this.visitContent, paymentVisitRequestState.visitContent) && Intrinsics.areEqual(this.paymentUrl, paymentVisitRequestState.paymentUrl) && Intrinsics.areEqual(this.voucher, paymentVisitRequestState.voucher) && Intrinsics.areEqual(this.referral, paymentVisitRequestState.referral) && Intrinsics.areEqual(this.isSubmitReferralSuccess, paymentVisitRequestState.isSubmitReferralSuccess) && Intrinsics.areEqual(this.isSubmitVoucherSuccess, paymentVisitRequestState.isSubmitVoucherSuccess) && Intrinsics.areEqual(this.isSubmitRequestSuccess, paymentVisitRequestState.isSubmitRequestSuccess) && Intrinsics.areEqual(this.isCancelRequestSuccess, paymentVisitRequestState.isCancelRequestSuccess) && Intrinsics.areEqual(this.isTokenExist, paymentVisitRequestState.isTokenExist) && Intrinsics.areEqual(this.queue, paymentVisitRequestState.queue);
    }

    @Override
    public int hashCode() {
        // Each field is added to the running total and the total is multiplied by 31, with null
        // fields adding 0; int overflow simply wraps around. Equal states give equal hashes
        // because the same fields are used as in equals.
        int r = (this.isLoading ? 1 : 0) * 31;
        VisitContent visitContent = this.visitContent;
        int hashCode = (r + (visitContent == null ? 0 : visitContent.hashCode())) * 31;
        PaymentUrl paymentUrl = this.paymentUrl;
        int hashCode2 = (hashCode + (paymentUrl == null ? 0 : paymentUrl.hashCode())) * 31;
        String str = this.voucher;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.referral;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.isSubmitReferralSuccess;
        int hashCode5 = (hashCode4 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.isSubmitVoucherSuccess;
        int hashCode6 = (hashCode5 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.isSubmitRequestSuccess;
        int hashCode7 = (hashCode6 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.isCancelRequestSuccess;
        int hashCode8 = (hashCode7 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.isTokenExist;
        // The queue is the last term, so it is added without a final multiplication.
        return this.queue.hashCode() + ((hashCode8 + (bool5 != null ? bool5.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        // Lists every field in declaration-independent constructor order, matching the parameter
        // order of the main constructor.
        return "PaymentVisitRequestState(isLoading=" + this.isLoading + ", visitContent=" + this.visitContent + ", paymentUrl=" + this.paymentUrl + ", voucher=" + this.voucher + ", referral=" + this.referral + ", isSubmitReferralSuccess=" + this.isSubmitReferralSuccess + ", isSubmitVoucherSuccess=" + this.isSubmitVoucherSuccess + ", isSubmitRequestSuccess=" + this.isSubmitRequestSuccess + ", isCancelRequestSuccess=" + this.isCancelRequestSuccess + ", isTokenExist=" + this.isTokenExist + ", queue=" + this.queue + ")";
    }
}
