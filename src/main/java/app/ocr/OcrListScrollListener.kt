/*
 * Loads the next page of the OCR list whenever the scroll state changes while the adapter's last
 * item is visible and the view model state is neither loading nor exhausted.
 */
package app.ocr

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.list.OcrListFragment

class OcrListScrollListener(val fragment: OcrListFragment) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val lastVisibleItemPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // a missing state counts as busy, so no further page is requested
            val isLoadingOrLastPage =
                fragment.viewModel.state.value?.isLoading != false
                        || fragment.viewModel.state.value?.isQueryExhausted != false
            // With 20 items, last visible position 19 equals 20 minus 1 and triggers a load; a
            // null adapter gives null, which never equals a position.
            if (lastVisibleItemPosition == fragment.adapter?.getItemCount()?.minus(1)
                && !isLoadingOrLastPage
            ) {
                fragment.viewModel.onEvent(OcrListEvent.LoadMoreAction.INSTANCE)
            }
        }
    }
