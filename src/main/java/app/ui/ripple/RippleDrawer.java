/*
 * Abstract contract for setting a ripple colour and drawing centred circles onto a canvas.
 */
package app.ui.ripple;

import android.graphics.Canvas;

public abstract class RippleDrawer {

  public abstract void setColor2(int color);

  public abstract void draw(Canvas canvas, int x, int y, int min, int startA, int endA);
}
