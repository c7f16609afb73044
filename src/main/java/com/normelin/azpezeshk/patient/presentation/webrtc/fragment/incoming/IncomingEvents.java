/*
 * Closed set of events for the incoming screen, each a stateless singleton. The private
 * constructor limits subclasses to the nested classes, which go through the marker constructor and
 * pass null.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.incoming;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class IncomingEvents {

    private IncomingEvents() {
    }

    /**
     * The marker argument is ignored, and every subclass here passes null.
     */
    public IncomingEvents(DefaultConstructorMarker marker) {
        this();
    }

    public static final class OnRemoveHeadFromQueue extends IncomingEvents {
        /**
         * The class has no fields and only this instance exists, so compare events by identity.
         */
        public static final OnRemoveHeadFromQueue INSTANCE = new OnRemoveHeadFromQueue();
        private OnRemoveHeadFromQueue() {
            super(null);
        }
    }

    public static final class GetTurnServers extends IncomingEvents {
        public static final GetTurnServers INSTANCE = new GetTurnServers();
        private GetTurnServers() {
            super(null);
        }
    }

}
