/*
 * Defines the events the payment visit request screen sends to its view model. Events that carry
 * data have equals, hashCode and toString over all their fields, so two events with the same data
 * compare equal. Events without data are shared through a static INSTANCE and keep Object's
 * identity equality. Every subclass is nested here and passes null to the base constructor.
 */
package app.visit.payment;

import androidx.annotation.Nullable;

import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.PaymentType;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentVisitRequestEvent {

    public static final class GetVisitContent extends PaymentVisitRequestEvent {
        /**
         * The visit's slug; the payment screen observer fills it from the visit in its nav
         * arguments.
         */
        public final int visitSlug;

        public GetVisitContent(int visitSlug) {
            super(null);
            this.visitSlug = visitSlug;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetVisitContent)) {
                return false;
            }
            GetVisitContent o = (GetVisitContent) other;
            return visitSlug == o.visitSlug;
        }

        public int hashCode() {
            // Equality compares only the slug, so the hash comes from the slug alone.
            return Integer.hashCode(this.visitSlug);
        }

        public String toString() {
            int i = visitSlug;
            return "GetVisitContent(visitSlug=" + i + ")";
        }
    }

    public static final class RegisterFcm extends PaymentVisitRequestEvent {
        /**
         * A dataless event shared as one instance. Its constructor is public, and any other
         * instance equals only itself.
         */
        public static final RegisterFcm INSTANCE = new RegisterFcm();

        public RegisterFcm() {
            super(null);
        }
    }

    public static final class BankPaymentSelected extends PaymentVisitRequestEvent {
        /**
         * Sent when the visit's payment has bank set to false, in place of opening the
         * payment-type dialog.
         */
        public static final BankPaymentSelected INSTANCE = new BankPaymentSelected();

        public BankPaymentSelected() {
            super(null);
        }
    }

    public static final class GetPaymentUrl extends PaymentVisitRequestEvent {
        public final PaymentType paymentType;
        @Nullable
        public final String phoneNumber;

        public GetPaymentUrl(PaymentType paymentType, @Nullable String phoneNumber) {
            super(null);
            // paymentType must not be null, while phoneNumber may be.
            Intrinsics.checkNotNullParameter(paymentType, "paymentType");
            this.paymentType = paymentType;
            this.phoneNumber = phoneNumber;
        }

        // Default-argument form: the phone number is left unset.
        public GetPaymentUrl(PaymentType paymentType, @Nullable String str, int i) {
            super(null);
            this.paymentType = paymentType;
            this.phoneNumber = null;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetPaymentUrl)) {
                return false;
            }
            GetPaymentUrl o = (GetPaymentUrl) other;
            // paymentType is compared by reference with !=, not with equals.
            if (paymentType != o.paymentType) {
                return false;
            }
            return Intrinsics.areEqual(phoneNumber, o.phoneNumber);
        }

        public int hashCode() {
            // A null phone number adds 0, so such an event hashes to 31 times the type's hash.
            int hashCode = paymentType.hashCode() * 31;
            String str = phoneNumber;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        public String toString() {
            PaymentType paymentType2 = paymentType;
            String str = phoneNumber;
            return "GetPaymentUrl(paymentType=" + paymentType2 + ", phoneNumber=" + str + ")";
        }
    }

    public static final class DismissDialog extends PaymentVisitRequestEvent {
        public static final DismissDialog INSTANCE = new DismissDialog();

        public DismissDialog() {
            super(null);
        }
    }

    public static final class SubmitInsurance extends PaymentVisitRequestEvent {
        public final int visitSlug;
        public final GenericContent incItem;
        public final String incNumber;

        public SubmitInsurance(int visitSlug, GenericContent incItem, String incNumber) {
            super(null);
            // Both the insurance item and its number must not be null; the slug is a primitive.
            Intrinsics.checkNotNullParameter(incItem, "incItem");
            Intrinsics.checkNotNullParameter(incNumber, "incNumber");
            this.visitSlug = visitSlug;
            this.incItem = incItem;
            this.incNumber = incNumber;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubmitInsurance)) {
                return false;
            }
            SubmitInsurance o = (SubmitInsurance) other;
            if (visitSlug != o.visitSlug) {
                return false;
            }
            if (!Intrinsics.areEqual(incItem, o.incItem)) {
                return false;
            }
            return Intrinsics.areEqual(incNumber, o.incNumber);
        }

        public int hashCode() {
            // Folds the slug, then the item, then the number with the multiplier 31. For slug 5,
            // item hash h and number hash n, the result is (5 * 31 + h) * 31 + n.
            return incNumber.hashCode() + ((incItem.hashCode() + (Integer.hashCode(this.visitSlug) * 31)) * 31);
        }

        public String toString() {
            int i = visitSlug;
            GenericContent genericContent = incItem;
            String str = incNumber;
            return "SubmitInsurance(visitSlug=" + i + ", incItem=" + genericContent + ", incNumber=" + str + ")";
        }
    }

    public static final class ClearInsurance extends PaymentVisitRequestEvent {
        public static final ClearInsurance INSTANCE = new ClearInsurance();

        public ClearInsurance() {
            super(null);
        }
    }

    public static final class ClearVoucher extends PaymentVisitRequestEvent {
        public static final ClearVoucher INSTANCE = new ClearVoucher();

        public ClearVoucher() {
            super(null);
        }
    }

    public static final class AddVoucher extends PaymentVisitRequestEvent {
        public final String voucherCode;

        public AddVoucher(String voucherCode) {
            super(null);
            this.voucherCode = voucherCode;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddVoucher)) {
                return false;
            }
            AddVoucher o = (AddVoucher) other;
            // Equality and the hash depend only on the voucher code.
            return Intrinsics.areEqual(voucherCode, o.voucherCode);
        }

        public int hashCode() {
            return this.voucherCode.hashCode();
        }

        public String toString() {
            String str = voucherCode;
            return "AddVoucher(voucherCode=" + str + ")";
        }
    }

    public static final class AddReferral extends PaymentVisitRequestEvent {
        public final String referralCode;

        public AddReferral(String referralCode) {
            super(null);
            // A null code throws before the event exists.
            Intrinsics.checkNotNullParameter(referralCode, "referralCode");
            this.referralCode = referralCode;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddReferral)) {
                return false;
            }
            AddReferral o = (AddReferral) other;
            return Intrinsics.areEqual(referralCode, o.referralCode);
        }

        public int hashCode() {
            return this.referralCode.hashCode();
        }

        public String toString() {
            String str = referralCode;
            return "AddReferral(referralCode=" + str + ")";
        }
    }

    public static final class RemoveMessage extends PaymentVisitRequestEvent {
        /**
         * Sent by both callback classes once the screen has handled a state message.
         */
        public static final RemoveMessage INSTANCE = new RemoveMessage();

        public RemoveMessage() {
            super(null);
        }
    }

    /**
     * The marker argument is ignored; every subclass passes null.
     */
    public PaymentVisitRequestEvent(DefaultConstructorMarker defaultArgMarker) {
    }
}
