/*
 * Handles animator callbacks for ProgressDrawable's repeating ValueAnimator. Start resets the
 * cycle counter, and each repeat completes the cycle's frame, saves trim and rotation as the next
 * starting point and advances the colour index. After a restart pass, it clears the flag and
 * restarts the animator with the 1332 ms cycle; otherwise it counts one more cycle in
 * groupRotation.
 */
package app.ui.refresh;

import android.animation.Animator;

public class RingAnimatorListener implements Animator.AnimatorListener {

    public final ProgressDrawable.Ring ring;
    public final ProgressDrawable progressDrawable;

    public RingAnimatorListener(ProgressDrawable progressDrawable, ProgressDrawable.Ring ring) {
        this.progressDrawable = progressDrawable;
        this.ring = ring;
    }


    @Override
    public void onAnimationStart(Animator animation) {
        progressDrawable.groupRotation = 0.0f;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        progressDrawable.updateRing(1.0f, ring, true);
        ring.previousStartTrim = ring.startTrim;
        ring.previousEndTrim = ring.endTrim;
        ring.previousRotation = ring.rotation;
        ring.setColorIndex((ring.colorIndex + 1) % ring.colors.length);
        if (progressDrawable.restarting) {
            progressDrawable. restarting = false;
            animation.cancel();
            animation.setDuration(1332);
            animation.start();
            ring.setShowArrow(false);
        } else {
            progressDrawable.groupRotation = (float) (progressDrawable.groupRotation + 1.0f);
        }
    }

}
