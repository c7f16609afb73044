/*
 * An ImageView whose background is an oval ShapeDrawable coloured from the SwipeRefreshLayout
 * styleable and raised by an elevation of 4 dp. It forwards its own view-animation start and end
 * callbacks to an optional AnimationListener. setBackgroundColor recolours the oval instead of
 * replacing the background.
 */
package app.ui.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;


public class CircleImageView2 extends ImageView {
    public Animation.AnimationListener animationListener;
    public int backgroundColor;

    public CircleImageView2(Context context) {
        super(context);

        // Set up the shape
        final float density = getContext().getResources().getDisplayMetrics().density;
        TypedArray attrArray = getContext().obtainStyledAttributes(com.normelin.azpezeshk.patient.R.styleable.SwipeRefreshLayout);
        // Reads index 0 of the styled attributes and falls back to -328966 when no colour is
        // defined there.
        backgroundColor = attrArray.getColor(0, -328966);

        // Recycled as soon as the colour is read, since the TypedArray is not used afterwards.
        attrArray.recycle();
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        ViewCompat.setElevation(this, 4.0f * density);
        circle.getPaint().setColor(backgroundColor);
        ViewCompat.setBackground(this, circle);
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setBackgroundColor(final int color) {
        // Applies only while the background is still a ShapeDrawable; otherwise the call does
        // nothing and backgroundColor keeps its old value.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
            backgroundColor = color;
        }
    }
}
