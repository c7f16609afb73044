/*
 * Ripple base that stores the colour given to setColor2; its draw always throws, so subclasses
 * must override it.
 */
package app.ui.ripple;

import android.graphics.Canvas;

public class RippleState extends RippleDrawer {

  public int color;

  @Override
  public void setColor2(int color) {
    this.color = color;
  }

  @Override
  public void draw(Canvas canvas, int x, int y, int startRadius, int endRadius, int strokeWidth) {
    throw new RuntimeException("please override!");
  }
}
