/*
 * Lays out a centred horizontal row of equally weighted star views and turns touches into a
 * rating. A touch finds the star under its x position. setRating then clamps and stores that
 * star's tag, and fillRatingBar redraws every star from the stored value, so what is drawn follows
 * the last setRating call.
 */
package com.normelin.azpezeshk.patient.presentation.widget.scaleRattingBar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.ui.ratingstar.RatingStarView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of stars that the user rates by tapping or dragging; the rating is a whole number of stars
 * from 0 to numStars.
 */
public class RatingBarBase extends LinearLayout {

    public int numStars = 5;

    public float rating = 0f;

    public final List<RatingStarView> stars = new ArrayList<>();

    public RatingBarBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        Drawable filled = ContextCompat.getDrawable(context, android.R.drawable.btn_star_big_on);
        Drawable empty = ContextCompat.getDrawable(context, android.R.drawable.btn_star_big_off);
        // numStars is already 5 here, because field initializers run before the constructor body,
        // so the row starts with that many stars.
        for (int i = 1; i <= numStars; i++) {
            RatingStarView star = new RatingStarView(context, i, 0, 0, 0);
            if (filled != null) star.setLeftFill(filled);
            if (empty != null) star.setRightFill(empty);
            stars.add(star);
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        // Clamping to 0..numStars before storing makes setRating(7) keep 5 and setRating(-1) keep
        // 0.
        if (rating < 0f) rating = 0f;
        if (rating > numStars) rating = numStars;
        this.rating = rating;
        fillRatingBar(rating);
    }

    /** Fills the stars up to rating: whole stars full, the star holding the fraction partly. */
    protected void fillRatingBar(float rating) {
        for (RatingStarView star : stars) {
            int index = (int) star.getTag();
            // With rating 3.4, ceil is 4: tags 1 to 3 take their own index, tag 4 takes 3.4, and
            // tag 5 is reset.
            if (index <= Math.ceil(rating)) {
                if (index == Math.ceil(rating)) star.setFraction(rating);
                else star.setFraction(index);
            } else {
                star.resetLevels();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        // Returning true for down, move and up keeps the rest of the gesture coming here, so a
        // drag updates the rating star by star.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                for (RatingStarView star : stars) {
                    // A touch outside every star's bounds matches none and leaves the rating as it
                    // was.
                    if (x >= star.getLeft() && x <= star.getRight()) {
                        // Right-to-left layouts already place the first star at the right edge,
                        // so the star under the touch carries its own index.
                        int index = (int) star.getTag();
                        if (index != rating) setRating(index);
                        break;
                    }
                }
                // Click listeners run once, on lift, not on every move.
                if (event.getAction() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
