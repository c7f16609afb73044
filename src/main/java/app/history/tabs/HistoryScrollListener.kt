/*
 * Reacts only when the list's scroll state changes, such as when it settles, not on every pixel
 * scrolled. Whether to load is decided from the last visible position and the tab view model's
 * uiState.
 */
package app.history.tabs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.normelin.azpezeshk.patient.business.interactors.doctors.FilterOptions
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.tabs.HistoryTabFragment

// Requests the next page of histories once the last item of the list is visible
class HistoryScrollListener(
    private val fragment: HistoryTabFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The cast requires a LinearLayoutManager; any other manager throws ClassCastException.
        // With no adapter the count is taken as 0, so the check needs the position -1, which means
        // no item is visible.
        val lastPosition =
            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // Ask for more once the last item is visible, nothing is loading and more data remains
        if (lastPosition == (fragment.adapter?.itemCount ?: 0) - 1
            && fragment.viewModel.uiState.value?.isLoading == false
            && fragment.viewModel.uiState.value?.isQueryExhausted == false
        ) {
            // GetHistory advances the page by one, so it fetches the next page.
            val filterOptions = fragment.arguments?.get("filterOptions") as FilterOptions
            // Each tab sends its own filter options, so it pages through its own filtered list. A
            // tab without a "filterOptions" argument fails at the cast above.
            fragment.viewModel.onEvent(HistoryTabEvent.GetHistory(filterOptions))
        }
    }
}
