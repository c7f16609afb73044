/*
 * Closed set of events the turnover screen sends to its view model: load turnovers, fetch the next
 * page, and drop the current message. None of them carries data, so each exposes one shared
 * instance.
 */
package app.listener.turnover;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The marker argument is ignored; every subclass passes null.
 */
public abstract class TurnOverEvent {

    public TurnOverEvent(DefaultConstructorMarker marker) {}

    public static final class LoadTurnOvers extends TurnOverEvent {

        public static final LoadTurnOvers instance = new LoadTurnOvers();

        public LoadTurnOvers() {
            super(null);
        }
    }

    public static final class NextPage extends TurnOverEvent {

        public static final NextPage instance = new NextPage();

        public NextPage() {
            super(null);
        }
    }

    public static final class RemoveMessage extends TurnOverEvent {

        /**
         * TurnOverMessageCallback sends this shared instance when a shown message is dismissed.
         */
        public static final RemoveMessage instance = new RemoveMessage();

        public RemoveMessage() {
            super(null);
        }
    }
}
