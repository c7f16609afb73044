/*
 * Drives the refresh ring from a ValueAnimator. Each frame's animated value is passed as the
 * interpolated time to both of the drawable's update methods.
 */
package app.ui.refresh;

import android.animation.ValueAnimator;

/**
 * Applies each animation frame to the ring: colour first, then trim and rotation, then redraws.
 */
public class RingUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ProgressDrawable progressDrawable;
    public final ProgressDrawable.Ring ring;

    public RingUpdateListener(ProgressDrawable progressDrawable, ProgressDrawable.Ring ring) {
        this.progressDrawable = progressDrawable;
        this.ring = ring;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires a Float value, as from ValueAnimator.ofFloat; any other value type
        // throws ClassCastException.
        float interpolatedTime = (Float) animation.getAnimatedValue();
        progressDrawable.updateRingColor(interpolatedTime, ring);
        progressDrawable.updateRing(interpolatedTime, ring, false);
        progressDrawable.invalidateSelf();
    }
}
