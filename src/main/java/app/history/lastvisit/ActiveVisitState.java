/*
 * Immutable holder for the active-visits state: a loading flag, a visit list that may be null, and
 * a queue of state messages. States compare by value, so two states with the same flag, equal
 * lists (or both null) and equal queues are equal. copy builds a new state and leaves the old one
 * unchanged, and the defaults constructor fills in missing values; both check the queue for null,
 * while the plain three-argument constructor does not.
 */
package app.history.lastvisit;

import com.normelin.azpezeshk.patient.business.domain.models.ActiveVisit;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveVisitState
{
    public final boolean isLoading;
    public final List<ActiveVisit> activeVisits;
    public final Queue<StateMessage> queue;

    public ActiveVisitState(boolean isLoading, List<ActiveVisit> activeVisits, Queue<StateMessage> queue) {
         this.isLoading=isLoading;
         this.activeVisits=activeVisits;
         this.queue=queue;
    }


    /**
     * A set mask bit keeps the field from activeVisitState and a clear bit takes the passed value:
     * bit 1 is isLoading, bit 2 is activeVisits and bit 4 is queue. For example, mask 6 with
     * loading true gives a loading state with the old list and queue.
     */
    public static ActiveVisitState copy(ActiveVisitState activeVisitState, boolean loading, List visits, Queue queueValue, int mask) {
        boolean isLoading = ( mask & 1 ) != 0 ? activeVisitState.isLoading : loading;
        List activeVisits = (mask & 2) != 0 ? activeVisitState.activeVisits : visits;
        // Without bit 4 the queue is taken from queueValue.
        Queue queue = (mask & 4) != 0 ? activeVisitState.queue : queueValue;
        // A null queueValue fails here unless bit 4 is set, because the check comes before
        // construction.
        Intrinsics.checkNotNullParameter(queue, "queue");
        return new ActiveVisitState(isLoading, activeVisits, queue);
    }

    /**
     * Defaults constructor: bit 1 forces isLoading to false, bit 2 a null activeVisits and bit 4
     * an empty queue; clear bits keep the passed values.
     */
    public ActiveVisitState(boolean isLoading, List activeVisits, Queue queue, int mask) {
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        Queue defaultQueue;
        if ((mask & 4) != 0) {
            defaultQueue = new Queue<>(new ArrayList<>());
        } else {
            defaultQueue = queue;
        }
        Intrinsics.checkNotNullParameter(defaultQueue, "queue");
        this.isLoading = isLoading;
        this.activeVisits = (mask & 2) != 0 ? null : activeVisits;
        this.queue = defaultQueue;
    }

    public ActiveVisitState() {
        // Mask 7 applies all three defaults, so this gives false, a null list and a new empty
        // queue, and the null arguments are ignored.
        this(false, null, null, 7);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActiveVisitState)) {
            return false;
        }
        ActiveVisitState state = (ActiveVisitState) object;
        if (this.isLoading != state.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.activeVisits, (Object) state.activeVisits)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.queue, (Object) state.queue)) {
            return false;
        }
        return true;
    }

    /**
     * Starts at 1 for true and 0 for false, adds the list hash (0 for null), and multiplies by 31
     * before each later term. A loading state with a null list hashes to (1*31+0)*31 = 961 plus
     * the queue's hash.
     */
    public int hashCode() {
        boolean z = this.isLoading;
        int i = 0;
        if (z) {
            i = 1;
        }

        int i2 = i * 31;
        List<ActiveVisit> list = this.activeVisits;
        int i3 = 0;
        if (list != null) {
            i3 = list.hashCode();
        }

        return ((i2 + i3) * 31) + this.queue.hashCode();
    }

    public String toString() {
        boolean z = this.isLoading;
        List<ActiveVisit> list = this.activeVisits;
        Queue stateMessageQueueVar = this.queue;
        return "ActiveVisitState(isLoading=" + z + ", activeVisits=" + list + ", queue=" + stateMessageQueueVar + ")";
    }
}
