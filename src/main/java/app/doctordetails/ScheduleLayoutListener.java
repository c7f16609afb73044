/*
 * A global layout listener. Once titleView4 has been measured, it sets the schedule list to full
 * parent width and three times the title's height. It unregisters itself before resizing, so the
 * resize happens once. If the title view is not found, it stays registered and tries again on the
 * next layout pass.
 */
package app.doctordetails;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorDetails.DoctorDetailsFragment;

public final class ScheduleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
       public final DoctorDetailsFragment fragment;

    public ScheduleLayoutListener(DoctorDetailsFragment fragment){
        this.fragment = fragment;
    }

    // Once the title is laid out, sizes the schedule list to three title heights.
    @Override
    public void onGlobalLayout() {
        final AppCompatTextView titleView = (AppCompatTextView) this.fragment._$_findCachedViewById(R.id.titleView4);
        if (titleView != null) {
            ViewTreeObserver viewTreeObserver = titleView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // Removed first because new layout params trigger another layout pass, which would
                // otherwise call this listener again.
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
        }
        final AppCompatTextView titleViewForLayout = (AppCompatTextView) this.fragment._$_findCachedViewById(R.id.titleView4);
        if (titleViewForLayout != null) {
            DoctorDetailsFragment fragment = this.fragment;
            // Uses the measured height, so a 40-pixel title gives a 120-pixel list.
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleViewForLayout.getHeight()*3);
            RecyclerView recyclerView = (RecyclerView) fragment._$_findCachedViewById(R.id.scheduleListView);
            recyclerView.setLayoutParams(lp);
        }
    }
}
