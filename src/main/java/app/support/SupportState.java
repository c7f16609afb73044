/*
 * Immutable state of the support screen: a loading flag, menu items, support data and a queue of
 * state messages. copy builds a changed state that keeps the fields whose mask bit is set, and the
 * masked constructor puts in defaults for set bits. equals, hashCode and toString cover all four
 * fields.
 */
package app.support;

import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.business.domain.models.Support;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/*
   State of the support screen.
 */
public final class SupportState {

    public final boolean isLoading;

    public final List<GenericContent> menuItems;

    public final Support support;

    public final Queue<StateMessage> queue;

    public SupportState(boolean isLoading, List<GenericContent> menuItems, Support support, Queue<StateMessage> queue) {
        this.isLoading = isLoading;
        this.menuItems = menuItems;
        this.support = support;
        this.queue = queue;
    }

    /**
     * Bits follow field order: 1 isLoading, 2 menuItems, 4 support, 8 queue. A set bit keeps the
     * value from supportState and a clear bit uses the argument. For example, mask 13 keeps
     * loading, support and queue and takes the passed menuItems, since only bit 2 is clear.
     */
    public static SupportState copy(SupportState supportState, boolean isLoading, List<GenericContent> menuItems, Support support, Queue<StateMessage> queue, int mask) {
        if ((mask & 1) != 0) {
            isLoading = supportState.isLoading;
        }

        if ((mask & 2) != 0) {
            menuItems = supportState.menuItems;
        }

        if ((mask & 4) != 0) {
            support = supportState.support;
        }

        if ((mask & 8) != 0) {
            queue = supportState.queue;
        }

        return new SupportState(isLoading, menuItems, support, queue);
    }

    /**
     * A set mask bit gives the default; a clear bit takes the passed value. Bit 1 forces isLoading
     * false, bits 2 and 4 give null menuItems and support, and bit 8 gives an empty queue.
     */
    public SupportState(boolean isLoading, List menuItems, Support support, Queue queue, int mask) {
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        Queue resolvedQueue;
        if ((mask & 8) != 0) {
            // Each defaulted state gets its own new empty Queue rather than a shared one.
            resolvedQueue = new Queue(new ArrayList<>());
        } else {
            resolvedQueue = queue;
        }
        this.isLoading = isLoading;
        this.menuItems = (mask & 2) != 0 ? null : menuItems;
        this.support = (mask & 4) != 0 ? null : support;
        this.queue = resolvedQueue;
    }

    public SupportState() {
        // Mask 15 sets all four bits, so the arguments are ignored and the state starts not
        // loading, with null menuItems and support and an empty queue.
        this(false, null, null, null, 15);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SupportState)) {
            return false;
        }
        SupportState other = (SupportState) o;
        // Intrinsics.areEqual lets two nulls match and compares non-null fields with their own
        // equals.
        if (isLoading != other.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(menuItems, other.menuItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(support, other.support)) {
            return false;
        }
        if (!Intrinsics.areEqual(queue, other.queue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.isLoading;
        int i = z ? 1 : 0;
        int result = i * 31;
        List<GenericContent> list = this.menuItems;
        int result2 = (result + (list == null ? 0 : list.hashCode())) * 31;
        Support support = this.support;
        // queue is dereferenced directly, so hashing a state built with a null queue throws.
        return ((result2 + (support == null ? 0 : support.hashCode())) * 31) + this.queue.hashCode();
    }

    @Override
    public String toString() {
        return "SupportState(isLoading=" + isLoading + ", menuItems=" + menuItems + ", support=" + support + ", queue=" + queue + ")";
    }
}
