/*
 * Rating bar base that gives each instance a random UUID string and a Handler on the constructing
 * thread's Looper, with a field for a pending Runnable.
 */
package app.ui.ratingstar;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.normelin.azpezeshk.patient.presentation.widget.scaleRattingBar.RatingBarBase;

import java.util.UUID;

public class RatingBarTracker extends RatingBarBase {

  public String uniqueId;

  public Handler handler;

  public Runnable pendingRunnable;

  public RatingBarTracker(Context context, AttributeSet attrs) {
    super(context, attrs);
    uniqueId = UUID.randomUUID().toString();
    handler = new Handler();
   }
}
