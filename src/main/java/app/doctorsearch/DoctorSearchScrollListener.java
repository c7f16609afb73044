/*
 * Turns the endless-scroll trigger into a paging request. When onLoadMore fires, it sends
 * LoadNextPage to the fragment's view model only if the current UI state exists, is not loading
 * and has not exhausted the query. Both callback arguments are ignored.
 */
package app.doctorsearch;

import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.DoctorSearchFragment;

import app.ui.ext.EndlessScrollListener;

public final class DoctorSearchScrollListener extends EndlessScrollListener {
    public final DoctorSearchFragment fragment;

    public DoctorSearchScrollListener(RecyclerView.LayoutManager linearLayoutManager, DoctorSearchFragment doctorSearchFragment) {
        super(linearLayoutManager);
        this.fragment = doctorSearchFragment;
    }

    @Override
    public void onLoadMore(int i, int i2) {
        DoctorSearchState state = this.fragment.getViewModel().uiState.getValue();
        boolean canLoad = false;
        // Only load when a state exists, it is not loading and the query is not exhausted
        if (state != null && !state.isLoading) {
            // The state is read a second time, so the exhausted check uses whatever value uiState
            // holds at this moment, not the snapshot taken above.
            DoctorSearchState latestState = this.fragment.getViewModel().uiState.getValue();
            if (latestState != null && !latestState.isQueryExhausted) {
                canLoad = true;
            }
            if (canLoad) {
                this.fragment.getViewModel().handleIntent(DoctorSearchAction.LoadNextPage.INSTANCE);
            }
        }
    }
}
