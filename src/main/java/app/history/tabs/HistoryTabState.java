/*
 * Immutable snapshot of the history tab: a loading flag, the loaded history items, the current
 * page, a query-exhausted flag and a queue of pending state messages. New states come either from
 * the masked constructor, where set bits choose defaults, or from copy, where set bits keep the
 * old state's fields. Equality and hashing cover all five fields.
 */
package app.history.tabs;

import com.normelin.azpezeshk.patient.business.domain.models.History;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import app.di.ToStringHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryTabState {
    public final boolean isLoading;
    public final List<History> histories;

    public final int page;

    public final boolean isQueryExhausted;

    public final Queue<StateMessage> queue;

    /**
     * Takes every argument as given, histories and queue included, with no checks.
     */
    public HistoryTabState(boolean isLoading, List<History> histories, int page, boolean isQueryExhausted, Queue<StateMessage> queue) {
        this.isLoading = isLoading;
        this.histories = histories;
        this.page = page;
        this.isQueryExhausted = isQueryExhausted;
        this.queue = queue;
    }

    public HistoryTabState(boolean isLoading, List<History> histories, int page, boolean isQueryExhausted,
                           Queue<StateMessage> queue, int mask) {
        // A set mask bit gives the default; a clear bit takes the passed value.
        isLoading = (mask & 1) != 0 ? false : isLoading;
        // Bit 2 gives Kotlin's shared empty list rather than a new ArrayList, so the default
        // histories list is read-only.
        histories = (mask & 2) != 0 ? (List) EmptyList.INSTANCE : histories;
        page = (mask & 4) != 0 ? 0 : page;
        isQueryExhausted = (mask & 8) != 0 ? false : isQueryExhausted;
        // Without bit 16 the passed queue is taken, and a null one fails the check below.
        queue    = (mask & 16) != 0 ? new Queue<StateMessage>(new ArrayList<StateMessage>()) : queue;
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.isLoading = isLoading;
        this.histories = histories;
        this.page = page;
        this.isQueryExhausted = isQueryExhausted;
        this.queue = queue;
    }

    public HistoryTabState() {
        // 31 sets all five bits (1+2+4+8+16), giving a state that is not loading, with an empty
        // list, page 0, not exhausted and a fresh empty queue. The null arguments are never read.
        this(false, null, 0, false, null, 31);
    }

    /**
     * Mask bits mean the reverse of the constructor here: a set bit keeps the field of state, and
     * a clear bit takes the passed value. For example, mask 30 (2+4+8+16) keeps everything but
     * isLoading, so copy(s, true, null, 0, false, null, 30) gives s with isLoading true.
     */
    public static HistoryTabState copy(HistoryTabState state, boolean isLoading, List<History> histories, int page,
                                       boolean isQueryExhausted, Queue<StateMessage> queue, int mask) {
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 2) != 0) {
            histories = state.histories;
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
        // Runs after the merge, so a null queue argument passes when bit 16 takes the old state's
        // queue but fails when bit 16 is clear.
        Intrinsics.checkNotNullParameter(queue, "queue");
        return new HistoryTabState(isLoading, histories, page, isQueryExhausted, queue);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryTabState)) {
            return false;
        }
        HistoryTabState historyTabState = (HistoryTabState) obj;
        if (this.isLoading != historyTabState.isLoading) {
            return false;
        }
        // areEqual treats two null lists as equal, since histories may be null through the plain
        // constructor.
        if (!Intrinsics.areEqual(this.histories, historyTabState.histories)) {
            return false;
        }
        if (this.page != historyTabState.page) {
            return false;
        }
        if (this.isQueryExhausted != historyTabState.isQueryExhausted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queue, historyTabState.queue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with factor 31, and a null histories list counts
        // as 0. For example, isLoading true with histories null gives 31 before page is mixed in.
        int hashCode = ((this.isLoading ? 1 : 0) * 31) + (this.histories == null ? 0 : this.histories.hashCode());
        int hashCode2 = (ToStringHelper.combineHash(this.page, hashCode * 31, 31) + (this.isQueryExhausted ? 1 : 0)) * 31;
        Queue queue = this.queue;
        // The queue is dereferenced here with no null test.
        return hashCode2 + queue.hashCode();
    }

    @org.jetbrains.annotations.NotNull
    public String toString() {
        // Fields are read into locals and appended in declaration order, so a default state's text
        // begins HistoryTabState(isLoading=false, histories=[], page=0, isQueryExhausted=false,
        // queue=.
        boolean z = this.isLoading;
        List<History> list = this.histories;
        int i = this.page;
        boolean z2 = this.isQueryExhausted;
        Queue<StateMessage> queue = this.queue;
        StringBuilder sb = new StringBuilder();
        sb.append("HistoryTabState(isLoading=");
        sb.append(z);
        sb.append(", histories=");
        sb.append(list);
        sb.append(", page=");
        sb.append(i);
        sb.append(", isQueryExhausted=");
        sb.append(z2);
        sb.append(", queue=");
        return ToStringHelper.appendQueue(sb, queue, ")");
    }
}
