/*
 * A click listener that routes each click to a static VideoCallFragment method, passing its
 * fragment and the clicked view. actionId 0 calls switchCameraLambda, 1 toggleVideoLambda, 2
 * endCallAndRateLambda, and any other value openAttachmentLambda.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall;

import android.view.View;

public final class VideoCallSecondaryClickListener implements View.OnClickListener {
   public final int actionId;
   public final VideoCallFragment fragment;

   public VideoCallSecondaryClickListener(VideoCallFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      switch (this.actionId) {
            case 0:
            VideoCallFragment.switchCameraLambda(this.fragment, view);
                break;
            case 1:
            VideoCallFragment.toggleVideoLambda(this.fragment, view);
                break;
            case 2:
            VideoCallFragment.endCallAndRateLambda(this.fragment, view);
                break;
            // Every id outside 0 to 2, negatives included, lands here instead of failing.
            default:
            VideoCallFragment.openAttachmentLambda(this.fragment, view);
      }

   }
}
