/*
 * A Runnable that captures a fragment and a boolean when built and passes both to a static
 * VideoCallFragment method. actionId 0 calls onParticipantMutedAudioLambda and any other value
 * calls applyFlagLambda.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall;

public final class VideoCallFlagRunnable implements Runnable {
   public final int actionId;
   public final VideoCallFragment fragment;
   public final boolean flag;

   public VideoCallFlagRunnable(VideoCallFragment fragment, boolean flag, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
      this.flag = flag;
   }

   public final void run() {
      switch (this.actionId) {
            case 0:
            VideoCallFragment.onParticipantMutedAudioLambda(this.fragment, this.flag);
                break;
            // Every nonzero id ends up here, with the flag fixed at construction.
            default:
            VideoCallFragment.applyFlagLambda(this.fragment, this.flag);
      }

   }
}
