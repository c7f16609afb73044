/*
 * Runnable that updates one star: the star at scaledRating gets a partial fill from
 * selectedRating, any other star has its left image shown in full and its right image hidden, and
 * the star whose index equals selectedRating is given the scale-up and then the scale-down
 * animation.
 */
package app.ui.ratingstar;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.presentation.widget.scaleRattingBar.ScaleRatingBar;

public class StarAnimationTask implements Runnable {

  public final ScaleRatingBar ratingBar;

  public final int index;

  public final double scaledRating;

  public final RatingStarView star;

  public final float selectedRating;

  public StarAnimationTask(ScaleRatingBar ratingBar, int index, double scaledRating, RatingStarView star, float selectedRating) {
    this.ratingBar = ratingBar;
    this.index = index;
    this.scaledRating = scaledRating;
    this.star = star;
    this.selectedRating = selectedRating;
        }



  @Override
  public void run() {
    // Compares an int with a double, so it matches only when scaledRating is exactly the whole
    // number index.
    if (index == scaledRating) {
      star.setFraction(selectedRating);
    } else {
      ImageView imageView = star.leftImage;
       imageView.setImageLevel(10000);

        ImageView imageView2 = star.rightImage;
        imageView2.setImageLevel(0);
    }

    // Example: a selectedRating of 3.0 animates the star with index 3; 3.5 animates none.
    if (((float) index) == selectedRating) {
         Animation scaleUpAnimation = AnimationUtils.loadAnimation(this.ratingBar.getContext(), R.anim.scale_up);
         Animation scaleDownAnimation = AnimationUtils.loadAnimation(this.ratingBar.getContext(), R.anim.scale_down);
          star.startAnimation(scaleUpAnimation);
          star.startAnimation(scaleDownAnimation);
        }
  }
}
