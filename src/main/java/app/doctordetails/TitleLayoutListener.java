/*
 * A global layout listener. Once titleView2 is laid out, it gives the about layout full parent
 * width and four times the title's height; for example, a 40-pixel title gives 160 pixels. It
 * removes itself before resizing, so this happens once. If the title view is missing, it stays
 * registered for the next pass.
 */
package app.doctordetails;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorDetails.DoctorDetailsFragment;

public final class TitleLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener {
  public final DoctorDetailsFragment fragment;

  public TitleLayoutListener(DoctorDetailsFragment fragment){
      this.fragment = fragment;
  }

  // Once the title is laid out, sizes the about section to four title heights.
  @Override
  public void onGlobalLayout() {
      final AppCompatTextView titleView = (AppCompatTextView) this.fragment._$_findCachedViewById(R.id.titleView2);
      if (titleView != null) {
          DoctorDetailsFragment fragment = this.fragment;
          ViewTreeObserver viewTreeObserver = titleView.getViewTreeObserver();
          if (viewTreeObserver != null) {
            // Removed before the layout params change, since that change triggers another layout
            // pass.
            viewTreeObserver.removeOnGlobalLayoutListener(this);
          }
          LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleView.getHeight()*4);
          LinearLayout aboutLayout = (LinearLayout) fragment._$_findCachedViewById(R.id.aboutLayout);
          // If the about layout is absent, the listener is already removed and nothing is resized.
          if (aboutLayout != null) {
            aboutLayout.setLayoutParams(lp);
          }
      }
  }
}
