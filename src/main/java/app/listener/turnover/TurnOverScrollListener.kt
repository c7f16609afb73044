/*
 * Loads the next page of turnovers when the user scrolls to the end. Each scroll-state change
 * tests whether the adapter's final item is visible, then sends a load event to the fragment's
 * view model.
 */
package app.listener.turnover

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.turnOver.TurnOverFragment

// Requests the next page once the last item of the list is visible
class TurnOverScrollListener(val fragment: TurnOverFragment): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // A null adapter gives false; with 8 items, the last visible position must be 7.
        val isLastItem = fragment.adapter?.let { lastVisibleItemPosition == it.itemCount - 1 } == true
        if(isLastItem) {
            // Skips the request while a load is running or after the query is exhausted, which
            // keeps repeated scroll events from sending duplicate loads.
            if(fragment.viewModel.uiState.value?.isLoading == false &&
                fragment.viewModel.uiState.value?.isQueryExhausted == false){
                fragment.viewModel.onEvent(TurnOverEvent.LoadTurnOvers.instance)
            }
        }
    }
}
