/*
 * A Runnable that captures a fragment and a boolean when built and passes both to a static
 * VideoCallFragment method. actionId 0 calls onDisconnectedLambda and any other value calls
 * onParticipantMutedVideoLambda.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall;

public final class VideoCallFlagActionRunnable implements Runnable {
   public final int actionId;
   public final VideoCallFragment fragment;
   public final boolean flag;

   public VideoCallFlagActionRunnable(VideoCallFragment fragment, boolean flag, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
      this.flag = flag;
   }

   public final void run() {
      switch (this.actionId) {
            case 0:
            VideoCallFragment.onDisconnectedLambda(this.fragment, this.flag);
                break;
            // Every nonzero id ends up here, and it receives the same captured flag.
            default:
            VideoCallFragment.onParticipantMutedVideoLambda(this.fragment, this.flag);
      }

   }
}
