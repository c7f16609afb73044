/*
 * Immutable UI state for the new-transaction screen: a loading flag, the payment URL received and
 * a queue of messages to show. The mask constructor supplies defaults, copy builds a changed state
 * from an existing one, and equals, hashCode and toString all use the three fields.
 */
package app.transaction.newtransaction;

import com.normelin.azpezeshk.patient.business.domain.models.PaymentUrl;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import app.di.ToStringHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class NewTransactionState {
    public final boolean isLoading;
    public final PaymentUrl paymentUrl;
    public final Queue<StateMessage> queue;

    /**
     * Mask 7 sets bits 1, 2 and 4, giving isLoading false, a null paymentUrl and a new empty
     * queue.
     */
    public NewTransactionState() {
        this(false, null, null, 7);
    }

    /**
     * No null check here, unlike the masked constructor and copy.
     */
    public NewTransactionState(boolean isLoading, PaymentUrl paymentUrl, Queue<StateMessage> queue) {
        this.isLoading = isLoading;
        this.paymentUrl = paymentUrl;
        this.queue = queue;
    }

    // The mask selects which values fall back to their defaults
    public NewTransactionState(boolean isLoading, PaymentUrl paymentUrl, Queue<StateMessage> queue, int mask) {
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        Queue<StateMessage> defaultQueue;
        // Bit 4 yields a new queue; without it the passed queue is taken, and a null one fails the
        // check below.
        if ((mask & 4) != 0) {
            defaultQueue = new Queue<>(new ArrayList<>());
        } else {
            defaultQueue = queue;
        }
        Intrinsics.checkNotNullParameter(defaultQueue, "queue");
        this.isLoading = isLoading;
        // Bit 2 gives a null paymentUrl; a clear bit takes the passed value.
        this.paymentUrl = (mask & 2) != 0 ? null : paymentUrl;
        this.queue = defaultQueue;
    }

    @Override
    public boolean equals (Object o){
        if (this == o) {
            return true;
        }
        if (!(o instanceof NewTransactionState)) {
            return false;
        }
        NewTransactionState newTransactionState = (NewTransactionState) o;
        if (isLoading != newTransactionState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(paymentUrl, newTransactionState.paymentUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(queue, newTransactionState.queue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode (){
        // Computed as (31 * loadingBit + urlHash) * 31 + queueHash, with a null URL adding 0;
        // queue is dereferenced, so a null queue from the plain constructor throws
        // NullPointerException.
        return queue.hashCode() + (((isLoading ? 1 : 0) * 31 + (paymentUrl == null ? 0 : paymentUrl.hashCode())) * 31);
    }

    @Override
    public String toString(){
        boolean isLoading = this.isLoading;
        PaymentUrl paymentUrl = this.paymentUrl;
        Queue<StateMessage> queue = this.queue;
        StringBuilder sb = new StringBuilder();
        sb.append("NewTransactionState(isLoading=");
        sb.append(isLoading);
        sb.append(", paymentUrl=");
        sb.append(paymentUrl);
        sb.append(", queue=");
        return ToStringHelper.buildWithValue(sb, queue, ")");
    }

    // Copies the state; the mask selects which values are taken from the given state
    public static NewTransactionState copy(NewTransactionState state, boolean isLoading, PaymentUrl paymentUrl, Queue<StateMessage> queue, int mask) {
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 2) != 0) {
            paymentUrl = state.paymentUrl;
        }
        if ((mask & 4) != 0) {
            queue = state.queue;
        }
        // With bit 4 clear, a null queue argument fails here.
        Intrinsics.checkNotNullParameter(queue, "queue");
        return new NewTransactionState(isLoading, paymentUrl, queue);
    }
}
