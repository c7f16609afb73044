/*
 * A view Animation that passes each interpolated time to the wrapped SwipeRefreshLayout's
 * setAnimationProgress, leaving the Transformation untouched.
 */
package app.ui.refresh;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeProgressAnimation extends Animation {
    public final SwipeRefreshLayout layout;

    public SwipeProgressAnimation(SwipeRefreshLayout layoutToWrap) {
        layout = layoutToWrap;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {

        layout.setAnimationProgress(interpolatedTime);
    }
}
