/*
 * Turns a RecyclerView paging scroll event into a ListChanged action on the fragment's view model.
 */
package app.visit.edit;

import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.presentation.chat.edit.EditVisitRequestFragment;

import scrolling.PagingScrollListener;

public final class DoctorListScrollListener extends PagingScrollListener {
    public final EditVisitRequestFragment fragment;

    public DoctorListScrollListener(RecyclerView.LayoutManager layoutManager, EditVisitRequestFragment fragment) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // Ignores page and totalItemsCount: ListChanged carries no data, so the view model decides
        // what to load next.
        EditVisitRequestFragment.viewModelOf(fragment).dispatch(EditVisitRequestAction.ListChanged.INSTANCE);
    }
}
