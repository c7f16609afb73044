/*
 * Adds indicator updates to PagerSnapHelper's snapping without changing where it snaps. Both hooks
 * call the superclass first and return its answer unchanged, reporting the page only when there is
 * one. findTargetSnapPosition reports on a fling, and findSnapView reports whenever a snap view is
 * looked up, so the indicator can be told the same page more than once.
 */
package snaphelper;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.presentation.widget.overflowindicator.OverflowPagerIndicator;

/**
 * Snaps a horizontal list one page at a time and reports each page it settles on to the indicator.
 */
public final class IndicatorSnapHelper extends PagerSnapHelper {

    public final OverflowPagerIndicator indicator;

    public IndicatorSnapHelper(OverflowPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        // NO_POSITION means no target was found, so the indicator keeps its current page.
        if (position != RecyclerView.NO_POSITION) {
            indicator.onPageSelected(position);
        }
        return position;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View view = super.findSnapView(layoutManager);
        if (view != null) {
            indicator.onPageSelected(layoutManager.getPosition(view));
        }
        return view;
    }
}
