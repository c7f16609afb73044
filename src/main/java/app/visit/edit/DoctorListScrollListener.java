package app.visit.edit;

import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.presentation.chat.edit.EditVisitRequestFragment;

import app.widget.PagingScrollListener;

public final class DoctorListScrollListener extends PagingScrollListener {
    public final EditVisitRequestFragment fragment;

    public DoctorListScrollListener(RecyclerView.o_2 adapterDataObserver, EditVisitRequestFragment fragment) {
        super(adapterDataObserver);
        this.fragment = fragment;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        EditVisitRequestFragment.viewModelOf(fragment).dispatch(EditVisitRequestAction.ListChanged.INSTANCE);
    }
}
