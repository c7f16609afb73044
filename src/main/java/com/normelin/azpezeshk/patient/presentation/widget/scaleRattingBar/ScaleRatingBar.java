/*
 * Overrides fillRatingBar so that each star up to the rounded-up rating is filled by a
 * StarAnimationTask, posted on the handler one STAR_DELAY step after the one before. Stars above
 * that are reset at once. Every post carries the uniqueId token, which lets a new rating remove
 * the ones still queued.
 */
package com.normelin.azpezeshk.patient.presentation.widget.scaleRattingBar;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.ratingstar.RatingBarTracker;
import app.ui.ratingstar.RatingStarView;
import app.ui.ratingstar.StarAnimationTask;

/**
 * Rating bar whose stars fill one after another, the selected star scaling up and down.
 */
public class ScaleRatingBar extends RatingBarTracker {

    private static final long STAR_DELAY = 15;

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void fillRatingBar(float rating) {
        // A new rating replaces the fills still waiting from the previous one.
        if (pendingRunnable != null) handler.removeCallbacksAndMessages(uniqueId);
        double scaledRating = Math.ceil(rating);
        long delay = 0;
        for (RatingStarView star : stars) {
            int index = (int) star.getTag();
            if (index <= scaledRating) {
                pendingRunnable = new StarAnimationTask(this, index, scaledRating, star, rating);
                // The delay grows before each use. For rating 3, the tasks run 15, 30 and 45 ms
                // after this call.
                handler.postAtTime(pendingRunnable, uniqueId, android.os.SystemClock.uptimeMillis() + (delay += STAR_DELAY));
            } else {
                star.resetLevels();
            }
        }
    }
}
