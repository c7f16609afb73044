/*
 * Events for the history detail screen, each a stateless subclass with one shared INSTANCE so
 * callers can send it without allocating. The constructor takes a marker argument that every
 * subclass passes as null and the base ignores.
 */
package app.historydetail;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HistoryDetailEvent {

    public HistoryDetailEvent(DefaultConstructorMarker marker) {}

    public static final class Dismiss extends HistoryDetailEvent {
        public static final Dismiss INSTANCE = new Dismiss();
        public Dismiss() { super(null); }
    }

    public static final class Cancel extends HistoryDetailEvent {
        public static final Cancel INSTANCE = new Cancel();
        public Cancel() { super(null); }
    }

    public static final class Retry extends HistoryDetailEvent {
        public static final Retry INSTANCE = new Retry();
        public Retry() { super(null); }
    }

    public static final class Refresh extends HistoryDetailEvent {
        public static final Refresh INSTANCE = new Refresh();
        public Refresh() { super(null); }
    }

    public static final class Submit extends HistoryDetailEvent {
        public static final Submit INSTANCE = new Submit();
        public Submit() { super(null); }
    }

    /**
     * Sent by FragmentMessageCallback when a message should leave the stack.
     */
    public static final class ClearMessage extends HistoryDetailEvent {
        public static final ClearMessage INSTANCE = new ClearMessage();
        public ClearMessage() { super(null); }
    }
}
