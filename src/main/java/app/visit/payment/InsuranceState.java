/*
 * Holds one snapshot of the insurance part of the payment screen: a loading flag, the insurance
 * options, the chosen insurance with its number and price, the submission result and a queue of
 * state messages. copy$default builds a new snapshot that keeps chosen fields of an existing one.
 * The masked constructor fills defaults, and the no-argument constructor builds the starting state
 * from it. equals, hashCode and toString cover all seven fields, so two snapshots holding equal
 * values compare equal.
 */
package app.visit.payment;

import androidx.annotation.Nullable;

import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InsuranceState {
    public final boolean isLoading;
    public final List<GenericContent> insurances;
    @Nullable
    public final GenericContent incItem;
    @Nullable
    public final String incNumber;
    @Nullable
    public final String incPrice;
    @Nullable
    public Boolean isInsuranceSuccess;
    public final Queue<StateMessage> queue;

    public InsuranceState(boolean isLoading, List<GenericContent> insurances, @Nullable GenericContent incItem, @Nullable String incNumber, @Nullable String incPrice, @Nullable Boolean isInsuranceSuccess, Queue<StateMessage> queue) {
        // Only the queue is rejected when null; the list and the other references may be null, as
        // the starting state shows.
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.isLoading = isLoading;
        this.insurances = insurances;
        this.incItem = incItem;
        this.incNumber = incNumber;
        this.incPrice = incPrice;
        this.isInsuranceSuccess = isInsuranceSuccess;
        this.queue = queue;
    }

    /**
     * Each of the seven mask bits, from 1 for isLoading up to 64 for queue, takes the field from
     * insuranceState when set and from the argument when clear. For example, mask 126 takes only
     * isLoading from the argument and copies the other six fields, so loading can be toggled
     * without restating the rest.
     */
    public static InsuranceState copy$default(InsuranceState insuranceState, boolean isLoading, List insurances, GenericContent incItem, String incNumber, String incPrice, Boolean isInsuranceSuccess, Queue queue, int mask) {
        boolean newIsLoading = (mask & 1) != 0 ? insuranceState.isLoading : isLoading;
        List newInsurances = (mask & 2) != 0 ? insuranceState.insurances : insurances;
        GenericContent newIncItem = (mask & 4) != 0 ? insuranceState.incItem : incItem;
        String newIncNumber = (mask & 8) != 0 ? insuranceState.incNumber : incNumber;
        String newIncPrice = (mask & 16) != 0 ? insuranceState.incPrice : incPrice;
        if ((mask & 32) != 0) {
            isInsuranceSuccess = insuranceState.isInsuranceSuccess;
        }
        Boolean newIsInsuranceSuccess = isInsuranceSuccess;
        // The queue is taken over from the source state when bit 64 is set.
        Queue newQueue = (mask & 64) != 0 ? insuranceState.queue : queue;
        // The check runs after the choice, so a null queue argument is accepted when bit 64 copies
        // the source queue instead.
        Intrinsics.checkNotNullParameter(newQueue, "queue");
        return new InsuranceState(newIsLoading, newInsurances, newIncItem, newIncNumber, newIncPrice, newIsInsuranceSuccess, newQueue);
    }

    // A set mask bit gives the default; a clear bit takes the passed value.
    public InsuranceState(boolean isLoading, List insurances, GenericContent incItem, String incNumber, String incPrice, Boolean isInsuranceSuccess, Queue queue, int mask) {
        // With bit 1 set the loading flag is false, bits 2 to 32 give null, and with bit 64 set the
        // queue is a new empty one; a null passed queue is rejected by the main constructor.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : insurances, (mask & 4) != 0 ? null : incItem, (mask & 8) != 0 ? null : incNumber, (mask & 16) != 0 ? null : incPrice, (mask & 32) != 0 ? null : isInsuranceSuccess, (mask & 64) != 0 ? new Queue(new ArrayList()) : queue);
    }

    public InsuranceState() {
        // Mask 127 sets all seven bits: loading is false, every nullable field is null and the
        // queue is a fresh empty one.
        this(false, null, null, null, null, null, null, 127);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsuranceState)) {
            return false;
        }
        InsuranceState o = (InsuranceState) other;
        if (isLoading != o.isLoading) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise defers to the first value's equals.
        if (!Intrinsics.areEqual(insurances, o.insurances)) {
            return false;
        }
        if (!Intrinsics.areEqual(incItem, o.incItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(incNumber, o.incNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(incPrice, o.incPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(isInsuranceSuccess, o.isInsuranceSuccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(queue, o.queue)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, counting a null as 0 and
     * isLoading as 1 or 0. The starting state hashes to the queue's hash alone, because every
     * earlier term is 0 and each product stays 0.
     */
    public int hashCode() {
        boolean z = isLoading;
        int a = (z ? 1 : 0) * 31;
        List<GenericContent> list = insurances;
        int hashCode = (a + (list == null ? 0 : list.hashCode())) * 31;
        GenericContent genericContent = incItem;
        int hashCode2 = (hashCode + (genericContent == null ? 0 : genericContent.hashCode())) * 31;
        String str = incNumber;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = incPrice;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = isInsuranceSuccess;
        int hashCode5 = (hashCode4 + (bool == null ? 0 : bool.hashCode())) * 31;
        // The queue is never null after construction, so it is hashed without a check.
        return hashCode5 + this.queue.hashCode();
    }

    public String toString() {
        boolean z = isLoading;
        List<GenericContent> list = insurances;
        GenericContent genericContent = incItem;
        String str = incNumber;
        String str2 = incPrice;
        Boolean bool = isInsuranceSuccess;
        Queue<StateMessage> queue2 = queue;
        return "InsuranceState(isLoading=" + z + ", insurances=" + list + ", incItem=" + genericContent + ", incNumber=" + str + ", incPrice=" + str2 + ", isInsuranceSuccess=" + bool + ", queue=" + queue2 + ")";
    }
}
