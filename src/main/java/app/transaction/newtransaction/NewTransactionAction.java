/*
 * Actions sent to the new-transaction view model: a singleton RemoveMessage and a GetPaymentUrl
 * value carrying amount, payment type and phone number. GetPaymentUrl compares, hashes and prints
 * by those three fields, so two requests with equal contents are interchangeable.
 */
package app.transaction.newtransaction;

import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.PaymentType;

import app.di.ToStringHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public abstract class NewTransactionAction {

    // Remove message from queue
    public static final class RemoveMessage extends NewTransactionAction
    {
        /**
         * Shared instance; RemoveMessage has no fields, so callers pass this one rather than
         * constructing new ones.
         */
        public static final RemoveMessage INSTANCE = new RemoveMessage ();

        public RemoveMessage ()
        {
            super (null);
        }
    }

    // Request a payment url for the entered amount
    public static final class GetPaymentUrl extends NewTransactionAction
    {
        public final float amount;
        public final PaymentType paymentType;
        public final String phoneNumber;

        public GetPaymentUrl (float amount , PaymentType paymentType , String phoneNumber)
        {
            super (null);
            // Throws if paymentType is null; phoneNumber may be null.
            Intrinsics.checkNotNullParameter(paymentType , "paymentType");
            this.amount = amount;
            this.paymentType = paymentType;
            this.phoneNumber = phoneNumber;
        }

        /**
         * The last argument is not read: this form skips the null check and always stores a null
         * phoneNumber, whatever phoneNumber is passed.
         */
        public GetPaymentUrl (float amount , PaymentType paymentType , String phoneNumber , int defaultsMask)
        {
            super (null);
            this.amount = amount;
            this.paymentType = paymentType;
            this.phoneNumber = null;
        }

        @Override
        public final boolean equals (Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (!(o instanceof GetPaymentUrl))
            {
                return false;
            }

            GetPaymentUrl getPaymentUrl = (GetPaymentUrl) o;
            // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 distinct, unlike ==.
            if (Float.compare(this.amount , getPaymentUrl.amount) != 0)
            {
                return false;
            }
            // Payment types match only when they are the same reference.
            if (this.paymentType != getPaymentUrl.paymentType)
            {
                return false;
            }
            if (!Intrinsics.areEqual(this.phoneNumber , getPaymentUrl.phoneNumber))
            {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode ()
        {
            // Computed as (31 * amountHash + typeHash) * 31 + phoneHash, where a null phone number
            // adds 0; it agrees with equals, which checks the same three fields.
            return (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode ()) + ((this.paymentType.hashCode () + (Float.hashCode (this.amount) * 31)) * 31);
        }

        @Override
        public final String toString ()
        {
            float amount = this.amount;
            PaymentType paymentType = this.paymentType;
            String phoneNumber = this.phoneNumber;
            StringBuilder sb = new StringBuilder ();
            sb.append ("GetPaymentUrl(amount=");
            sb.append (amount);
            sb.append (", paymentType=");
            sb.append (paymentType);
            sb.append (", phoneNumber=");
            return ToStringHelper.buildWithString (sb , phoneNumber , ")");
        }
    }

    /**
     * The marker argument is ignored; subclasses pass null.
     */
    public NewTransactionAction (DefaultConstructorMarker defaultConstructorMarker)
    {
    }
}
