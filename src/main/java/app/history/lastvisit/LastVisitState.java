/*
 * Holds an immutable snapshot of a last-visits screen: a loading flag, the visit history list and
 * a queue of pending state messages. Equality, hashing and the text form cover all three fields,
 * so two snapshots with equal contents compare equal.
 */
package app.history.lastvisit;

import com.normelin.azpezeshk.patient.business.domain.models.History;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LastVisitState {
    public final boolean isLoading;
    public final List<History> lastVisits;
    public final Queue<StateMessage> queue;

    public LastVisitState(boolean isLoading, List<History> lastVisits, Queue<StateMessage> queue) {
        this.isLoading = isLoading;
        this.lastVisits = lastVisits;
        this.queue = queue;
    }

    public LastVisitState() {
        // Starts idle, with no list yet (null rather than empty) and an empty message queue.
        this(false, null, new Queue<>(new ArrayList<>()));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LastVisitState)) return false;
        LastVisitState that = (LastVisitState) o;
        if (isLoading != that.isLoading) return false;
        if (!Intrinsics.areEqual(lastVisits, that.lastVisits)) return false;
        return Intrinsics.areEqual(queue, that.queue);
    }

    @Override
    public int hashCode() {
        int result = (isLoading ? 1 : 0);
        result = 31 * result + (lastVisits == null ? 0 : lastVisits.hashCode());
        // queue must be non-null here, while a null lastVisits hashes as 0; for example, a loading
        // state with no list reaches 31 before the queue's hash is mixed in.
        result = 31 * result + queue.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LastVisitState(isLoading=" + isLoading + ", lastVisits=" + lastVisits + ", queue=" + queue + ")";
    }
}
