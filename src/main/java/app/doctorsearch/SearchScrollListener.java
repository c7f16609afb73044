/*
 * Listens on the NestedScrollView that wraps the doctor list and turns a downward scroll to the
 * bottom into a LoadNextPage action on the fragment's view model. The layout manager is used only
 * to skip an empty list. The view model's uiState decides whether a load may start.
 */
package app.doctorsearch;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.DoctorSearchFragment;

/**
 * Asks for the next page of doctors when the search screen is scrolled down to the end of its
 * content, unless a page is loading or the results are exhausted.
 */
public final class SearchScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final RecyclerView.LayoutManager layoutManager;
    public final DoctorSearchFragment fragment;

    public SearchScrollListener(RecyclerView.LayoutManager layoutManager, DoctorSearchFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only a downward scroll that reaches the bottom of the content counts.
        if (scrollY <= oldScrollY) {
            return;
        }
        View content = v.getChildAt(0);
        // The bottom is reached once scrollY is at least the content height minus the viewport
        // height. For example, 3000 px of content in a 1000 px view triggers once scrollY reaches
        // 2000.
        if (content == null || scrollY < content.getMeasuredHeight() - v.getMeasuredHeight()) {
            return;
        }
        if (layoutManager.getItemCount() == 0) {
            return;
        }
        // A null state means there is no state yet, so nothing is requested. A scroll during a
        // load is dropped, not queued.
        DoctorSearchState state = fragment.getViewModel().uiState.getValue();
        if (state != null && !state.isLoading && !state.isQueryExhausted) {
            fragment.getViewModel().handleIntent(DoctorSearchAction.LoadNextPage.INSTANCE);
        }
    }
}
