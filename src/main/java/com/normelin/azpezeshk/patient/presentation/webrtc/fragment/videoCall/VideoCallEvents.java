/*
 * A closed set of video call events, each a stateless singleton: GetTurnServers and
 * OnRemoveHeadFromQueue. Both subclasses pass null to the public marker constructor, which only
 * chains to the private one. Since each event has exactly one INSTANCE, callers can compare events
 * by identity.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class VideoCallEvents {
   private VideoCallEvents() {
   }

   /**
    * The marker is never read, so null is accepted.
    */
   public VideoCallEvents(DefaultConstructorMarker marker) {
      this();
   }

   public static final class GetTurnServers extends VideoCallEvents {
      public static final VideoCallEvents.GetTurnServers INSTANCE = new VideoCallEvents.GetTurnServers();

      private GetTurnServers() {
         super(null);
      }
   }

   public static final class OnRemoveHeadFromQueue extends VideoCallEvents {
      public static final VideoCallEvents.OnRemoveHeadFromQueue INSTANCE = new VideoCallEvents.OnRemoveHeadFromQueue();

      private OnRemoveHeadFromQueue() {
         super(null);
      }
   }
}
