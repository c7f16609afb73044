/*
 * Immutable snapshot of the turnover screen: a loading flag, the loaded turnovers, the current
 * page, whether more pages exist, and a queue of pending messages. The masked constructor fills
 * defaults, the no-argument form gives the initial state, and copy builds a new state that keeps
 * only the fields its mask selects. equals, hashCode and toString cover all five fields.
 */
package app.listener.turnover;

import com.normelin.azpezeshk.patient.business.domain.models.TurnOver;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import app.di.ToStringHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class TurnOverState {

    public final boolean isLoading;

    /**
     * Can be null only through the unmasked constructor or copy; the defaults use an empty list.
     */
    public final List<TurnOver> turnOvers;

    public final int page;

    /**
     * True once paging has no more results; the default is false.
     */
    public final boolean isQueryExhausted;

    /**
     * Required to be non-null by the masked constructor and by copy, and read without a check in
     * hashCode.
     */
    public final Queue<StateMessage> queue;

    public TurnOverState(boolean isLoading, List<TurnOver> turnOvers, int page, boolean isQueryExhausted, Queue<StateMessage> queue) {
        this.isLoading = isLoading;
        this.turnOvers = turnOvers;
        this.page = page;
        this.isQueryExhausted = isQueryExhausted;
        this.queue = queue;
    }

    // A set mask bit gives the default; a clear bit takes the passed value.
    public TurnOverState(boolean isLoading, List turnOvers, int page, boolean isQueryExhausted, Queue queue, int mask) {
        // Bit values: 1 for isLoading, 2 for turnOvers, 4 for page, 8 for isQueryExhausted and 16
        // for queue.
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        Queue defaultQueue = queue;
        // With bit 2 set, the default is Kotlin's shared EmptyList, not a new list.
        List defaultList = (mask & 2) != 0 ? EmptyList.INSTANCE : turnOvers;
        if ((mask & 4) != 0) {
            page = 0;
        }
        if ((mask & 8) != 0) {
            isQueryExhausted = false;
        }
        if ((mask & 16) != 0) {
            // Each default state gets its own new, empty queue.
            defaultQueue = new Queue<>(new ArrayList<>());
        }
        // With bit 16 clear and a null queue, this throws before any field is assigned.
        Intrinsics.checkNotNullParameter(defaultQueue, "queue");
        this.isLoading = isLoading;
        this.turnOvers = defaultList;
        this.page = page;
        this.isQueryExhausted = isQueryExhausted;
        this.queue = defaultQueue;
    }

    public TurnOverState() {
        // Mask 31 sets all five bits: not loading, empty list, page 0, not exhausted, and a new
        // empty queue.
        this(false, null, 0, false, null, 31);
    }

    /**
     * A set bit keeps the state's field and a clear bit takes the argument. For example, mask 27
     * (1+2+8+16) with page 3 returns the same state but at page 3.
     */
    public static TurnOverState copy(TurnOverState state, boolean isLoading, List<TurnOver> turnOvers, int page, boolean isQueryExhausted, Queue<StateMessage> queue, int mask) {
        if ((mask & 16) != 0) {
            queue = state.queue;
        }
        // The queue check comes after the bit-16 substitution, so a null queue passes only when
        // the state's own queue is taken.
        Intrinsics.checkNotNullParameter(queue, "queue");
        // Uses the unmasked constructor, which does no null checks of its own.
        return new TurnOverState(
                ((mask & 1) != 0) ? state.isLoading : isLoading,
                ((mask & 2) != 0) ? state.turnOvers : turnOvers,
                ((mask & 4) != 0) ? state.page : page,
                ((mask & 8) != 0) ? state.isQueryExhausted : isQueryExhausted,
                queue
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TurnOverState)) {
            return false;
        }
        TurnOverState turnOverState = (TurnOverState) o;
        return this.isLoading == turnOverState.isLoading &&
                Intrinsics.areEqual(this.turnOvers, turnOverState.turnOvers) &&
                this.page == turnOverState.page &&
                this.isQueryExhausted == turnOverState.isQueryExhausted &&
                Intrinsics.areEqual(this.queue, turnOverState.queue);
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order from the same values equals compares; a null
        // list adds 0.
        return (ToStringHelper.hashCombine(page, (((isLoading) ? 1 : 0) * 31 + (turnOvers == null ? 0 : turnOvers.hashCode())) * 31, 31) + ((isQueryExhausted) ? 1 : 0)) * 31 + queue.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TurnOverState(isLoading=")
                .append(isLoading)
                .append(", turnOvers=")
                .append(turnOvers)
                .append(", page=")
                .append(page)
                .append(", isQueryExhausted=")
                .append(isQueryExhausted)
                .append(", queue=");
        return ToStringHelper.appendAndFinish(sb, queue, ")");
    }
}
