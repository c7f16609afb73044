/*
 * A Runnable that forwards to one of two static VideoCallFragment methods, passing the fragment it
 * was built with. actionId picks the target: 0 calls onConnectedLambda and any other value calls
 * onDepartedParticipantLambda.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall;

public final class VideoCallActionRunnable implements Runnable {
   public final int actionId;
   public final VideoCallFragment fragment;

   public VideoCallActionRunnable(VideoCallFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   public final void run() {
      switch (this.actionId) {
            case 0:
            VideoCallFragment.onConnectedLambda(this.fragment);
                break;
            // Every nonzero id, negatives included, ends up here.
            default:
            VideoCallFragment.onDepartedParticipantLambda(this.fragment);
      }

   }
}
