/*
 * Immutable snapshot of the other-list screen: a loading flag, the loaded items, the item last
 * deleted, and a queue of pending messages. A masked constructor supplies defaults, the
 * no-argument form is the starting state, and copy builds a changed state. Equality and hashing
 * cover all four fields.
 */
package otherlist;

import com.normelin.azpezeshk.patient.business.domain.models.Other;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OtherListState {

    public final boolean isLoading;
    /**
     * Null in the default state, unlike an empty list, and it stays null until a list is passed.
     */
    public final List<Other> others;
    /**
     * Null unless a delete has been recorded.
     */
    public final Other deletedOther;
    public final Queue<StateMessage> queue;


    public OtherListState(boolean isLoading, List<Other> others, Other deletedOther, Queue<StateMessage> queue) {
        this.isLoading = isLoading;
        this.others = others;
        this.deletedOther = deletedOther;
        this.queue = queue;
    }

    // Defaults are taken from the mask bits; a clear bit takes the passed value.
    public OtherListState(boolean isLoading, List others, Other deletedOther, Queue queue, int mask) {
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        Queue defaultQueue;
        // A set bit 8 gives a new empty queue, so no two default states share one.
        if ((mask & 8) != 0) {
            defaultQueue = new Queue<>(new ArrayList<>());
        } else {
            defaultQueue = queue;
        }
        // Fails when bit 8 is clear and the queue passed is null.
        Intrinsics.checkNotNullParameter(defaultQueue, "queue");
        this.isLoading = isLoading;
        this.others = (mask & 2) != 0 ? null : others;
        this.deletedOther = (mask & 4) != 0 ? null : deletedOther;
        this.queue = defaultQueue;
    }

    public OtherListState() {
        // Mask 15 sets all four bits: not loading, null list, nothing deleted, and a new empty
        // queue.
        this(false, null, null, null, 15);
    }

    /**
     * Bits 1, 2 and 4 keep the state's field and bit 8 keeps its queue. A clear bit 4 takes
     * the passed deletedOther.
     */
    public static OtherListState copy(OtherListState state, boolean isLoading, List<Other> others, Other deletedOther, Queue<StateMessage> queue, int mask) {
        // For example, mask 14 (2+4+8) keeps the list, the deleted item and the queue, and takes
        // isLoading from the argument.
        if ((mask & 8) != 0) {
            queue = state.queue;
        }
        // With bit 8 set, the state's queue is checked here rather than the argument.
        Intrinsics.checkNotNullParameter(queue, "queue");
        // Without mask bit 4 the passed deleted other is used.
        return new OtherListState(
                ((mask & 1) != 0) ? state.isLoading : isLoading,
                ((mask & 2) != 0) ? state.others : others,
                ((mask & 4) != 0) ? state.deletedOther : deletedOther,
                queue
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtherListState)) {
            return false;
        }
        OtherListState otherListState = (OtherListState) o;
        return this.isLoading == otherListState.isLoading &&
                Intrinsics.areEqual(this.others, otherListState.others) &&
                Intrinsics.areEqual(this.deletedOther, otherListState.deletedOther) &&
                Intrinsics.areEqual(this.queue, otherListState.queue);
    }

    @Override
    public int hashCode() {
        // Uses 0 for a null list or deleted item and combines the fields in the same order as
        // equals.
        return (((((isLoading ? 1 : 0) * 31) + (others == null ? 0 : others.hashCode())) * 31) + (deletedOther != null ? deletedOther.hashCode() : 0)) * 31 + queue.hashCode();
    }

    @Override
    public String toString() {
        return "OtherListState(isLoading=" + isLoading + ", others=" + others + ", deletedOther=" + deletedOther + ", queue=" + queue + ")";
    }
}
