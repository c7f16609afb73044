/*
 * A click listener that routes each click to a static VideoCallFragment method, passing its
 * fragment and the clicked view. actionId 0 calls toggleSpeakerLambda, 1 calls toggleMicLambda,
 * and any other value calls openRoomFromNotificationLambda.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall;

import android.view.View;

public final class VideoCallPrimaryClickListener implements View.OnClickListener {
   public final int actionId;
   public final VideoCallFragment fragment;

   public VideoCallPrimaryClickListener(VideoCallFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      switch (this.actionId) {
            case 0:
            VideoCallFragment.toggleSpeakerLambda(this.fragment, view);
                break;
            case 1:
            VideoCallFragment.toggleMicLambda(this.fragment, view);
                break;
            // Every id other than 0 and 1, negatives included, lands here, so an unexpected id
            // takes this branch instead of failing.
            default:
            VideoCallFragment.openRoomFromNotificationLambda(this.fragment, view);
      }

   }
}
