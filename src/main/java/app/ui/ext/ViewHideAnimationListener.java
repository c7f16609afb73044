/*
 * Hides a view when the animation it listens to finishes, by setting it to GONE so it no longer
 * takes layout space; start and repeat events do nothing.
 */
package app.ui.ext;

import android.view.View;
import android.view.animation.Animation;

public final class ViewHideAnimationListener implements Animation.AnimationListener {
    public final View view;

    public ViewHideAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
