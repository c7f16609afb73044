/*
 * Closed set of audio-call events. Each event is a stateless singleton exposed as INSTANCE, so
 * events can be compared by identity.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AudioCallEvents {

    private AudioCallEvents() {}

    /**
     * Gives subclasses a route to the private constructor; they pass null because the marker is
     * ignored.
     */
    public AudioCallEvents(DefaultConstructorMarker defaultArgConstructorMarker) {
        this();
    }

    public static final class GetTurnServers extends AudioCallEvents {

        public static final GetTurnServers INSTANCE = new GetTurnServers();

        private GetTurnServers() {
            super(null);
        }
    }

    public static final class OnRemoveHeadFromQueue extends AudioCallEvents {

        public static final OnRemoveHeadFromQueue INSTANCE = new OnRemoveHeadFromQueue();

        private OnRemoveHeadFromQueue() {
            super(null);
        }
    }
}
