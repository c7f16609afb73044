/*
 * Immutable snapshot of a paged factor list: a loading flag, the loaded factors, the current page,
 * the isQueryExhausted flag and a StateMessage queue. The plain constructor stores its arguments
 * without checks. The masked constructor fills in defaults by bit, and copy$default keeps fields
 * of an existing state by bit. Both use bits 1, 2, 4, 8 and 16 in field order, and equals and
 * hashCode cover all five fields.
 */
package app.factor;

import com.normelin.azpezeshk.patient.business.domain.models.Factor;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class FactorState {
    public final boolean isLoading;
    public final List<Factor> factors;
    public final int page;
    public final boolean isQueryExhausted;
    public final Queue<StateMessage> queue;

    public FactorState(boolean isLoading, List<Factor> factors, int page, boolean isQueryExhausted, Queue<StateMessage> queue) {
        // No null checks here, unlike copy$default and the masked constructor, so this path can
        // store a null list or queue.
        this.isLoading = isLoading;
        this.factors = factors;
        this.page = page;
        this.isQueryExhausted = isQueryExhausted;
        this.queue = queue;
    }

    public FactorState() {
        // Mask 31 sets all five bits, so every field takes its default: false, an empty list, page
        // 0, false and a new empty Queue.
        this(false, null, 0, false, null, 31);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FactorState)) return false;
        // Compares the fields in declaration order and returns false at the first mismatch.
        if (isLoading != ((FactorState) o).isLoading) return false;
        if (!Intrinsics.areEqual(factors, ((FactorState) o).factors)) return false;
        if (page != ((FactorState) o).page) return false;
        if (isQueryExhausted != ((FactorState) o).isQueryExhausted) return false;
        if (!Intrinsics.areEqual(queue, ((FactorState) o).queue)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 31-multiplier fold: page adds its int value directly, the booleans add 1 or 0, and a
        // null factors list adds 0. For example, isLoading false, factors null, page 2,
        // isQueryExhausted false and a queue hash of 0 give 2*31*31 = 1922.
        int result = isLoading ? 1 : 0;
        result = result * 31;
        result = result + (factors == null ? 0 : factors.hashCode());
        result = result * 31;
        result = result + page;
        result = result * 31;
        result = result + (isQueryExhausted ? 1 : 0);
        result = result * 31;
        result = result + queue.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FactorState(isLoading=" + isLoading + ", factors=" + factors + ", page=" + page + ", isQueryExhausted=" + isQueryExhausted + ", queue=" + queue + ")";
    }

    /**
     * Set bits keep the field from state and clear bits use the argument. For example, mask 30
     * keeps factors, page, isQueryExhausted and queue from state and replaces only isLoading.
     */
    public static FactorState copy$default(FactorState state, boolean isLoading, List factors, int page, boolean isQueryExhausted, Queue queue, int mask) {
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 2) != 0) {
            factors = state.factors;
        }
        if ((mask & 4) != 0) {
            page = state.page;
        }
        if ((mask & 8) != 0) {
            isQueryExhausted = state.isQueryExhausted;
        }
        if ((mask & 16) != 0) {
            queue = state.queue;
        }
        // Runs after the merge, so it throws only when the chosen queue is null, whether passed in
        // or taken from state.
        Intrinsics.checkNotNullParameter(queue, "queue");
        return new FactorState(isLoading, factors, page, isQueryExhausted, queue);
    }

    // Set mask bits select default values; clear bits keep the passed values.
    public FactorState(boolean isLoading, List factors, int page, boolean isQueryExhausted, Queue queue, int mask) {
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        // These locals hold the final queue and list; with bit 2 set the list is Kotlin's shared
        // EmptyList, so a default-built state has an empty but non-null list.
        Queue defaultQueue = queue;
        // Without mask bit 2 the passed factor list is kept.
        List defaultFactors = (mask & 2) != 0 ? EmptyList.INSTANCE : factors;
        if ((mask & 4) != 0) {
            page = 0;
        }
        if ((mask & 8) != 0) {
            isQueryExhausted = false;
        }
        if ((mask & 16) != 0) {
            // Without mask bit 16 the passed queue is kept and the check below rejects a null one.
            defaultQueue = new Queue(new ArrayList());
        }
        // The check comes after the bit 16 default, so a null queue passes whenever bit 16 is set.
        Intrinsics.checkNotNullParameter(defaultQueue, "queue");
        this.isLoading = isLoading;
        this.factors = defaultFactors;
        this.page = page;
        this.isQueryExhausted = isQueryExhausted;
        this.queue = defaultQueue;
    }
}
