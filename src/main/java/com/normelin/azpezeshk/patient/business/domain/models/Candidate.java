/*
 * Immutable holder for an ICE candidate's sdpMLineIndex, sdpMid and candidate string. The
 * constructor rejects null strings but stores the index as given, with no range check, and the
 * getters return the stored values.
 */
package com.normelin.azpezeshk.patient.business.domain.models;

import kotlin.jvm.internal.Intrinsics;

public final class Candidate {
   private final String candidate;
   private final String sdpMid;
   private final int sdpMLineIndex;

   public Candidate(int sdpMLineIndex, String sdpMid, String candidate) {
      super();
      Intrinsics.checkNotNullParameter(sdpMid, "sdpMid");
      Intrinsics.checkNotNullParameter(candidate, "candidate");
      this.sdpMLineIndex = sdpMLineIndex;
      this.sdpMid = sdpMid;
      this.candidate = candidate;
   }

   public final String getCandidate() {
      return this.candidate;
   }

   public final int getSdpMLineIndex() {
      return this.sdpMLineIndex;
   }

   public final String getSdpMid() {
      return this.sdpMid;
   }
}
