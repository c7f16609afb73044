/*
 * A Runnable that forwards to one of two static VideoCallFragment methods with the stored
 * fragment. actionId picks the target: 0 calls onJoinFailureLambda and any other value calls
 * onConnectionLostLambda.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall;

public final class VideoCallDelayedRunnable implements Runnable {
   public final int actionId;
   public final VideoCallFragment fragment;

   public VideoCallDelayedRunnable(VideoCallFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   public final void run() {
      switch (this.actionId) {
            case 0:
            VideoCallFragment.onJoinFailureLambda(this.fragment);
                break;
            // Every nonzero id, negatives included, ends up here.
            default:
            VideoCallFragment.onConnectionLostLambda(this.fragment);
      }

   }
}
