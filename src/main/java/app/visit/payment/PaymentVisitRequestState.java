package app.visit.payment;

import com.normelin.azpezeshk.patient.business.domain.models.PaymentUrl;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable UI state of the payment step; every change produces a new instance through copy.
 */
public final class PaymentVisitRequestState {

    public final Boolean isCancelRequestSuccess;

    public final Boolean isSubmitReferralSuccess;

    public final Boolean isSubmitRequestSuccess;

    public final Boolean isSubmitVoucherSuccess;

    public final Boolean isTokenExist;

    public final boolean isLoading;

    /**
     * The message queue is never null; both constructors and copy require it.
     */
    public final Queue<StateMessage> queue;

    public final String referral;

    public final PaymentUrl paymentUrl;

    public final String voucher;

    public final VisitContent visitContent;

    public PaymentVisitRequestState() {
        // Mask 2047 sets all eleven bits, so loading is false, the four submit and cancel flags
        // are FALSE, the queue is empty, and all other fields are null.
        this(false, null, null, null, null, null, null, null, null, null, null, 2047);
    }

    public PaymentVisitRequestState(boolean z, VisitContent visitContent, PaymentUrl paymentUrl, String str, String str2, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, Queue<StateMessage> queue) {
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.isLoading = z;
        this.visitContent = visitContent;
        this.paymentUrl = paymentUrl;
        this.voucher = str;
        this.referral = str2;
        this.isSubmitReferralSuccess = bool;
        this.isSubmitVoucherSuccess = bool2;
        this.isSubmitRequestSuccess = bool3;
        this.isCancelRequestSuccess = bool4;
        this.isTokenExist = bool5;
        this.queue = queue;
    }

    // Each set bit of i selects the default value of the matching field
    public PaymentVisitRequestState(boolean z, VisitContent visitContent, PaymentUrl paymentUrl, String str, String str2, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, Queue queue, int i) {
        // Fields whose bit is cleared take the value passed in; fields without another default
        // become null when their bit is set.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? null : visitContent, (i & 4) != 0 ? null : paymentUrl, (i & 8) != 0 ? null : str, (i & 16) != 0 ? null : str2, (i & 32) != 0 ? Boolean.FALSE : bool, (i & 64) != 0 ? Boolean.FALSE : bool2, (i & 128) != 0 ? Boolean.FALSE : bool3, (i & 256) != 0 ? Boolean.FALSE : bool4, (i & 512) != 0 ? null : bool5, (i & 1024) != 0 ? new Queue(new ArrayList()) : queue);
    }

    // Each set bit of i keeps the current value of the matching field
    public static PaymentVisitRequestState copy(PaymentVisitRequestState paymentVisitRequestState, boolean z, VisitContent visitContent, PaymentUrl paymentUrl, String str, String str2, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, Queue queue, int i) {
        boolean z2 = (i & 1) != 0 ? paymentVisitRequestState.isLoading : z;
        VisitContent visitContent2 = (i & 2) != 0 ? paymentVisitRequestState.visitContent : visitContent;
        PaymentUrl paymentUrl2 = (i & 4) != 0 ? paymentVisitRequestState.paymentUrl : paymentUrl;
        String str3 = (i & 8) != 0 ? paymentVisitRequestState.voucher : str;
        String str4 = (i & 16) != 0 ? paymentVisitRequestState.referral : str2;
        Boolean bool6 = (i & 32) != 0 ? paymentVisitRequestState.isSubmitReferralSuccess : bool;
        Boolean bool7 = (i & 64) != 0 ? paymentVisitRequestState.isSubmitVoucherSuccess : bool2;
        Boolean bool8 = (i & 128) != 0 ? paymentVisitRequestState.isSubmitRequestSuccess : bool3;
        // The cancel result is either kept, with bit 256, or taken from the value passed in.
        Boolean bool9 = (i & 256) != 0 ? paymentVisitRequestState.isCancelRequestSuccess : bool4;
        Boolean bool10 = (i & 512) != 0 ? paymentVisitRequestState.isTokenExist : bool5;
        Queue queue2 = (i & 1024) != 0 ? paymentVisitRequestState.queue : queue;
        // This check catches a cleared keep bit 1024 with a null queue passed in, before a state
        // without a queue is built.
        Intrinsics.checkNotNullParameter(queue2, "queue");
        return new PaymentVisitRequestState(z2, visitContent2, paymentUrl2, str3, str4, bool6, bool7, bool8, bool9, bool10, queue2);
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
        return this.isLoading == paymentVisitRequestState.isLoading && Intrinsics.areEqual(this.visitContent, paymentVisitRequestState.visitContent) && Intrinsics.areEqual(this.paymentUrl, paymentVisitRequestState.paymentUrl) && Intrinsics.areEqual(this.voucher, paymentVisitRequestState.voucher) && Intrinsics.areEqual(this.referral, paymentVisitRequestState.referral) && Intrinsics.areEqual(this.isSubmitReferralSuccess, paymentVisitRequestState.isSubmitReferralSuccess) && Intrinsics.areEqual(this.isSubmitVoucherSuccess, paymentVisitRequestState.isSubmitVoucherSuccess) && Intrinsics.areEqual(this.isSubmitRequestSuccess, paymentVisitRequestState.isSubmitRequestSuccess) && Intrinsics.areEqual(this.isCancelRequestSuccess, paymentVisitRequestState.isCancelRequestSuccess) && Intrinsics.areEqual(this.isTokenExist, paymentVisitRequestState.isTokenExist) && Intrinsics.areEqual(this.queue, paymentVisitRequestState.queue);
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order with the usual factor 31, matching the fields
        // equals compares.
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
        // The queue is added last without a further multiply, and it is never null, so no null
        // check is needed.
        return this.queue.hashCode() + ((hashCode8 + (bool5 != null ? bool5.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        return "PaymentVisitRequestState(isLoading=" + this.isLoading + ", visitContent=" + this.visitContent + ", paymentUrl=" + this.paymentUrl + ", voucher=" + this.voucher + ", referral=" + this.referral + ", isSubmitReferralSuccess=" + this.isSubmitReferralSuccess + ", isSubmitVoucherSuccess=" + this.isSubmitVoucherSuccess + ", isSubmitRequestSuccess=" + this.isSubmitRequestSuccess + ", isCancelRequestSuccess=" + this.isCancelRequestSuccess + ", isTokenExist=" + this.isTokenExist + ", queue=" + this.queue + ")";
    }
}
