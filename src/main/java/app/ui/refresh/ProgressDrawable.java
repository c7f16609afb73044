/*
 * Draws and animates an indeterminate circular progress ring. A Ring holds the arc's trim,
 * rotation, colours, paints and arrow geometry, and draw() renders it as a background circle, an
 * arc and an optional arrowhead. One repeating 0-to-1 ValueAnimator reports to RingUpdateListener
 * and RingAnimatorListener; on each repeat the latter finishes the frame through updateRing and
 * carries the ring's state forward. start() chooses between a 666 ms pass that finishes an arc
 * already on screen and the normal 1332 ms cycle, and stop() cancels the animator and zeroes the
 * trim and rotation state.
 */
package app.ui.refresh;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import app.di.ToStringHelper;

import java.util.Objects;

public class ProgressDrawable extends Drawable implements Animatable {
    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final Interpolator MATERIAL_INTERPOLATOR = new FastOutSlowInInterpolator();
    public static final int[] COLORS;
    static {
        // With this one-entry palette, colour advance wraps back to index 0.
        COLORS = (new int[]{-16777216});
    }

    public final Ring ringState;
    public Resources resources;

    /**
     * rotation is the canvas angle in degrees applied in draw, and groupRotation counts completed
     * cycles that feed into that angle.
     */
    public float rotation;
    public float groupRotation;
    /**
     * Set by start() when an arc is already visible; RingAnimatorListener clears it on the next
     * repeat and restarts at the normal duration.
     */
    public boolean restarting;
    public Animator animator;


    public ProgressDrawable(Context context) {
        Objects.requireNonNull(context);

        resources = context.getResources();

        ringState = new Ring();
        ringState.colors = COLORS;
        // colors must be assigned before setColorIndex, which reads colors[index].
        ringState.setColorIndex(0);
        ringState.strokeWidth = 2.5f;
        ringState.arcPaint.setStrokeWidth(2.5f);
        invalidateSelf();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.addUpdateListener(new RingUpdateListener(this, ringState));
        // A repeat count of -1 repeats indefinitely, and each repeat fires onAnimationRepeat,
        // where the ring's state is carried forward.
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setInterpolator(LINEAR_INTERPOLATOR);
        valueAnimator.addListener(new RingAnimatorListener(this, ringState));
        this.animator = valueAnimator;
    }

    public void updateRing(float interpolatedTime, ProgressDrawable.Ring ring, boolean fromRepeat) {
        // Restart pass: startTrim moves from previousStartTrim towards previousEndTrim minus 0.01
        // while endTrim stays fixed. For example, with start 0.1 and end 0.6 at t 0.5, startTrim
        // becomes 0.345 and endTrim stays 0.6.
        if (restarting) {
            updateRingColor(interpolatedTime, ring);
            float endTrim = ring.previousEndTrim - 0.01F - ring.previousStartTrim;
            float minProgressArc = ring.previousEndTrim;
            float originalEndAngle = ToStringHelper.interpolate((float) (Math.floor((double)(ring.previousRotation / 0.8F)) + 1.0D), ring.previousRotation, interpolatedTime, ring.previousRotation);
            ring.startTrim = endTrim * interpolatedTime + ring.previousStartTrim;
            ring.endTrim = minProgressArc;
            ring.rotation = originalEndAngle;
        } else {
            // At exactly 1.0, only the repeat call from RingAnimatorListener applies the frame;
            // ordinary updates at 1.0 are ignored.
            if (interpolatedTime != 1.0F || fromRepeat) {
                float startingRotation = ring.previousRotation;
                float startTrim;
                float endTrim;
                // The first half grows the head: the tail stays and endTrim runs from start+0.01
                // to start+0.80 along the fast-out-slow-in curve. The second half pins endTrim at
                // start+0.79 and pulls the tail up, reaching start+0.78 at t 1.0.
                if (interpolatedTime < 0.5F) {
                    startTrim = ring.previousStartTrim;
                    endTrim = 0.01F + 0.79F * MATERIAL_INTERPOLATOR.getInterpolation(interpolatedTime / 0.5F) + startTrim;
                } else {
                    endTrim = ring.previousStartTrim + 0.79F;
                    startTrim = endTrim - (0.01F + 0.79F * (1.0F - MATERIAL_INTERPOLATOR.getInterpolation((interpolatedTime - 0.5F) / 0.5F)));
                }

                // The ring advances 0.20999998 of a turn per cycle, and the canvas adds 216
                // degrees per cycle; for example, cycle 2 at t 0.5 gives (0.5+2)*216 = 540
                // degrees.
                float rotation = startingRotation + 0.20999998F * interpolatedTime;
                float groupRotation = (interpolatedTime + this.groupRotation) * 216.0F;
                ring.startTrim = startTrim;
                ring.endTrim = endTrim;
                ring.rotation = rotation;
                this.rotation = groupRotation;
            }

        }
    }

    /**
     * Converts dp to pixels with the screen density and truncates arrow sizes to whole pixels; for
     * example, 12 dp at density 1.5 gives 18, and 10 dp at 1.75 gives 17.
     */
    public final void setSizeParameters(float centerRadiusDp, float strokeWidthDp, float arrowWidthDp, float arrowHeightDp) {
        ProgressDrawable.Ring ring = this.ringState;
        float screenDensity = this.resources.getDisplayMetrics().density;
        float strokeWidth = strokeWidthDp * screenDensity;

        ring.strokeWidth = strokeWidth;
        ring.arcPaint.setStrokeWidth(strokeWidth);
        float centerRadius = centerRadiusDp * screenDensity;

        ring.radiusOffset = centerRadius;
        ring.setColorIndex(0);
        float arrowWidth = arrowWidthDp * screenDensity;
        int arrowWidthPx = (int)arrowWidth;

        ring.arrowWidth = arrowWidthPx;
        float arrowHeight = arrowHeightDp * screenDensity;

        int arrowHeightPx = (int)arrowHeight;

        ring.arrowHeight = arrowHeightPx;
    }

    public void setSize(int size) {
        // Size 0 chooses the larger set (11 dp radius, 3 dp stroke), and any other value chooses
        // the smaller one.
        if (size == 0) {
            setSizeParameters(11.0f, 3.0f, 12.0f, 6.0f);
        } else {
            setSizeParameters(7.5f, 2.5F, 10.0f, 5.0f);
        }

        invalidateSelf();
    }

    public void updateRingColor(float interpolatedTime, ProgressDrawable.Ring ring) {

        // Only the last quarter of a cycle blends towards the next palette colour, channel by
        // channel; for example, at t 0.875 the ratio is 0.5, so a channel going from 0 to 200
        // becomes 100.
        if (interpolatedTime > 0.75f) {
            float ratio = (interpolatedTime - 0.75f) / 0.25f;
            int[] colors = ring.colors;
            int currentColor = colors[ring.colorIndex];
            int nextColor = colors[(ring.colorIndex + 1) % colors.length];
            int currA = currentColor >> 24 & 255;
            int currR = currentColor >> 16 & 255;
            int currG = currentColor >> 8 & 255;
            int currB = currentColor & 255;
            // Each blended channel lies between its two source channels, so it stays within 0-255
            // and the shifts do not spill into neighbouring bytes.
            ring.currentColor = (currA + (int)((float)((nextColor >> 24 & 255) - currA) * ratio) << 24 | currR + (int)((float)((nextColor >> 16 & 255) - currR) * ratio) << 16 | currG + (int)((float)((nextColor >> 8 & 255) - currG) * ratio) << 8 | currB + (int)((float)((nextColor & 255) - currB) * ratio));
        } else {
            ring.currentColor = ring.colors[ring.colorIndex];
        }

    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        ProgressDrawable.Ring ring = this.ringState;
        RectF arcBounds = ring.arcBounds;
        // A positive radiusOffset fixes the radius. Otherwise the arc fits the bounds less half
        // the stroke or half the scaled arrow, whichever is wider; for example, bounds of 100x80,
        // stroke 4 and arrow 10 give 40 - 5 = 35.
        float arcRadius = ring.radiusOffset + (float)ring.strokeWidth / 2.0F;
        if (ring.radiusOffset <= 0.0F) {
            arcRadius = Math.min(bounds.width(), bounds.height()) / 2.0F - Math.max((float)ring.arrowWidth * ring.arrowScale / 2.0F, (float)ring.strokeWidth / 2.0F);
        }

        arcBounds.set(bounds.centerX() - arcRadius, bounds.centerY() - arcRadius, bounds.centerX() + arcRadius, bounds.centerY() + arcRadius);
        // Trim and rotation are fractions of a turn, and after the subtraction endAngle holds the
        // sweep; for example, trims 0.1 and 0.35 give a start of 36 and a sweep of 90 degrees.
        float startAngle = (ring.startTrim + ring.rotation) * 360.0F;
        float endAngle = (ring.endTrim + ring.rotation) * 360.0F;
        endAngle -= startAngle;
        ring.arcPaint.setColor(ring.currentColor);
        ring.arcPaint.setAlpha(ring.alpha);
        float inset = (float) ring.strokeWidth / 2.0F;
        // The background circle sits half a stroke inside the arc; the inset is then undone so the
        // arc uses the full bounds.
        arcBounds.inset(inset, inset);
        canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2.0F, ring.circlePaint);
        float outset = -inset;
        arcBounds.inset(outset, outset);
        canvas.drawArc(arcBounds, startAngle, endAngle, false, ring.arcPaint);
        if (ring.showArrow) {
            // The arrow path is created once and reset on later frames.
            if (ring.arrowPath == null) {
                ring.arrowPath = new Path();
                ring.arrowPath.setFillType(Path.FillType.EVEN_ODD);
            } else {
                ring.arrowPath.reset();
            }

            float arcInnerRadius = Math.min(arcBounds.width(), arcBounds.height()) / 2.0F;
            float arrowHalfWidth = (float)ring.arrowWidth * ring.arrowScale / 2.0F;
            ring.arrowPath.moveTo(0.0F, 0.0F);
            ring.arrowPath.lineTo((float)ring.arrowWidth * ring.arrowScale, 0.0F);
            ring.arrowPath.lineTo((float)ring.arrowWidth * ring.arrowScale / 2.0F, (float)ring.arrowHeight * ring.arrowScale);
            float offset = arcBounds.centerX() + arcInnerRadius - arrowHalfWidth;
            float centerY = arcBounds.centerY();
            float inset2 = (float) ring.strokeWidth / 2.0F;
            ring.arrowPath.offset(offset, centerY + inset2);
            ring.arrowPath.close();
            ring.arrowPaint.setColor(ring.currentColor);
            ring.arrowPaint.setAlpha(ring.alpha);
            canvas.save();
            // Rotating by start plus sweep places the arrowhead at the arc's leading end.
            canvas.rotate(startAngle + endAngle, arcBounds.centerX(), arcBounds.centerY());
            canvas.drawPath(ring.arrowPath, ring.arrowPaint);
            canvas.restore();
        }

        canvas.restore();
    }

    public static class Ring {

        public final RectF arcBounds = new RectF();
        public final Paint arcPaint = new Paint();
        public final Paint arrowPaint = new Paint();
        public final Paint circlePaint = new Paint();
        public float startTrim = 0.0F;
        public float endTrim = 0.0F;
        public float rotation = 0.0F;
        public float strokeWidth = 5.0F;
        public float arrowScale = 1.0F;
        public int alpha = 255;
        public float previousStartTrim;
        public float previousEndTrim;
        public float previousRotation;
        public int[] colors;
        public int colorIndex;
        public int currentColor;
        public float radiusOffset;
        public int arrowWidth;
        public int arrowHeight;
        public boolean showArrow;
        public Path arrowPath;

        public Ring() {
            arcPaint.setStrokeCap(Paint.Cap.SQUARE);
            arcPaint.setAntiAlias(true);
            arcPaint.setStyle(Paint.Style.STROKE);
            arrowPaint.setStyle(Paint.Style.FILL);
            arrowPaint.setAntiAlias(true);
            circlePaint.setColor(0);
        }

        public void setColorIndex(int index) {
            colorIndex = index;
            currentColor = colors[colorIndex];
        }

        public void setShowArrow(boolean show) {
            if (showArrow != show) {
                showArrow = show;
            }

        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        this.ringState.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.ringState.arcPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return this.ringState.alpha;
    }

    @Override
    public boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public void start() {
        // Cancels first, then snapshots trim and rotation so the next pass continues from what is
        // on screen.
        this.animator.cancel();
        this.ringState.previousStartTrim = this.ringState.startTrim;
        this.ringState.previousEndTrim = this.ringState.endTrim;
        this.ringState.previousRotation = this.ringState.rotation;
        // Unequal trims mean a visible arc, which gets the 666 ms restart pass; otherwise the
        // state is zeroed and the 1332 ms cycle starts from colour index 0.
        if (this.ringState.endTrim != this.ringState.startTrim) {
            this.restarting = true;
            this.animator.setDuration(666);
            this.animator.start();
        } else {
            this.ringState.setColorIndex(0);
            this.ringState.previousStartTrim = 0.0F;
            this.ringState.previousEndTrim = 0.0F;
            this.ringState.previousRotation = 0.0F;
            this.ringState.startTrim = 0.0F;
            this.ringState.endTrim = 0.0F;
            this.ringState.rotation = 0.0F;
            this.animator.setDuration(1332);
            this.animator.start();
        }

    }

    @Override
    public void stop() {
        // Leaves the trims equal at zero, so a later start() takes the zeroed branch.
        this.animator.cancel();
        this.rotation = 0.0F;
        this.ringState.setShowArrow(false);
        this.ringState.setColorIndex(0);
        this.ringState.previousStartTrim = 0.0F;
        this.ringState.previousEndTrim = 0.0F;
        this.ringState.previousRotation = 0.0F;
        this.ringState.startTrim = 0.0F;
        this.ringState.endTrim = 0.0F;
        this.ringState.rotation = 0.0F;
        invalidateSelf();
    }
}
