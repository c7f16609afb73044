/*
 * Draws a voice ripple as filled circles centred on a point and reports to its target once the
 * stored amplitude reaches the threshold. setColor2 must run before draw, because draw fills every
 * circle with the colour field. Amplitude and threshold come from the constructor and stay the
 * same unless the public fields are reassigned.
 */
package app.ui.ripple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.normelin.azpezeshk.patient.presentation.widget.voiceRecorderView.VoiceRippleView;

public class VoiceRipple extends RippleState {

  public interface VoiceRippleTarget {

  }

  public Paint paint;

  public double amplitude;
  public double threshold;

  /**
   * Must be a VoiceRippleView by the time draw runs with amplitude at or above threshold, since
   * draw casts it and calls onThresholdReached.
   */
  public VoiceRippleTarget target;

  public int color2;

  public VoiceRipple(Context context, double threshold, double amplitude) {

    Paint paint = new Paint();
    paint.setColor(color2);
    paint.setStrokeWidth(20);
    paint.setAntiAlias(true);
    paint.setStrokeCap(Paint.Cap.SQUARE);
    paint.setStyle(Paint.Style.STROKE);

    this.threshold = threshold;
    this.amplitude = amplitude;
    new RectF();
    this.paint = new Paint();

    this.paint.setColor(color2);
    this.paint.setStrokeWidth(2);
    this.paint.setAntiAlias(true);
  }

  @Override
  public void setColor2(int color) {
    // Sets both fields, because draw reads color while the constructor's paint setup reads color2.
    this.color = color;
    this.color2 = color;
  }

  @Override
  public void draw(Canvas canvas, int x, int y, int min, int startA, int endA) {
    float endX = x;
    float endY = y;

    // Three discs of the same colour are drawn in turn. With min 30, startA 50 and endA 40, the
    // radii are 50, 38 and 28, so the visible result is one disc of radius 50.
    Paint paint2 = new Paint();
    paint2.setStyle(Paint.Style.FILL);
    paint2.setColor(color);
    paint2.setAntiAlias(true);
    canvas.drawCircle(endX, endY, startA, paint2);

    Paint paint3 = new Paint();
    paint3.setStyle(Paint.Style.FILL);
    paint3.setColor(color);
    paint3.setAntiAlias(true);
    canvas.drawCircle(endX, endY, endA - 2, paint3);

    Paint paint4 = new Paint();
    paint4.setStyle(Paint.Style.FILL);
    paint4.setColor(color);
    paint4.setAntiAlias(true);
    canvas.drawCircle(endX, endY, min - 2, paint4);

    // The check runs on every draw, so the callback fires each frame while amplitude stays at or
    // above threshold.
    if (amplitude >= threshold) {
      ((VoiceRippleView) target).onThresholdReached();
    }
  }

}
