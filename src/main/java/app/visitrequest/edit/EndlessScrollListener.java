/*
 * Scroll listener for the edit screen's list that asks the view model for the next page. It sends
 * LoadNextPage only when the current state exists, is not loading and is not exhausted. Scroll
 * callbacks that arrive during a load or after the last page therefore send nothing.
 */
package app.visitrequest.edit;

import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.edit.EditVisitRequestFragment;

import scrolling.PagingScrollListener;

public final class EndlessScrollListener extends PagingScrollListener {
    public final EditVisitRequestFragment fragment;

    public EndlessScrollListener(RecyclerView.LayoutManager layoutManager, EditVisitRequestFragment
            fragment) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        EditVisitRequestState value = EditVisitRequestFragment.getViewModel(this.fragment)
                .state.getValue();
        // A missing state value sends nothing; the state is read again below for the exhausted
        // check.
        if (value != null && !value.isLoading) {
            EditVisitRequestState value2 = EditVisitRequestFragment.getViewModel(this.fragment)
                    .state.getValue();
            if (value2 != null && !value2.isQueryExhausted) {
                EditVisitRequestFragment.getViewModel(this.fragment).handleEvent
                        (EditVisitRequestAction.LoadNextPage.INSTANCE);
            }
        }
    }
}
