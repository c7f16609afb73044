/*
 * One star of a rating bar, drawn as two overlapping ImageViews holding horizontal ClipDrawables,
 * the left clipped from the start edge and the right from the end. resetLevels and setFraction
 * keep their levels summing to 10000, so together they show a star filled up to a fraction.
 */
package app.ui.ratingstar;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class RatingStarView extends RelativeLayout {

  public ImageView leftImage;

  public ImageView rightImage;

  public int width = 0;

  public int height = 0;

  public RatingStarView(Context context, int index, int width, int height, int padding) {
    super(context);

    this.width = width;
    this.height = height;
    setTag(index);

    setPadding(padding, padding, padding, padding);

    // A zero width or height falls back to WRAP_CONTENT; both images share these params, so they
    // overlap at the same size.
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width != 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
            height != 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);

    this.leftImage = new ImageView(getContext());

    leftImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    addView(leftImage, params);

    this.rightImage = new ImageView(getContext());
    rightImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    addView(rightImage, params);

    resetLevels();
  }

  public void resetLevels() {
    leftImage.setImageLevel(0);
    rightImage.setImageLevel(10000);
  }

  public void setRightFill(Drawable right) {
    // A drawable with no constant state is ignored; otherwise a new drawable from that state is
    // wrapped, so clipping levels apply to the wrapper, not the caller's drawable.
    if (right.getConstantState() == null) { return; }

      Drawable rightMut = new ClipDrawable(right.getConstantState().newDrawable(), Gravity.END, ClipDrawable.HORIZONTAL);


     rightImage.setImageDrawable(rightMut);
  }

  public void setLeftFill(Drawable left) {
    if (left.getConstantState() == null)  return;

      Drawable leftMut = new ClipDrawable(left.getConstantState().newDrawable(), Gravity.START, ClipDrawable.HORIZONTAL);


    leftImage.setImageDrawable(leftMut);
  }

  public void setFraction(float rating) {
    // Only the fractional part counts: 2.5 gives level 5000, half of each image; a whole number
    // such as 3.0 gives 0, which becomes 10000, so the left image is shown in full and the right
    // one hidden.
    int level = (int)(10000 * (rating % 1));
    if (level == 0) { level = 10000; }
    leftImage.setImageLevel(level);
    rightImage.setImageLevel(10000 - level);
  }
}
