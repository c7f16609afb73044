/*
 * Loads the next page of factors: on each scroll-state change it checks whether the adapter's
 * final item is visible and, if so, sends a request event to the fragment's view model.
 */
package app.factor

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.factor.FactorFragment

// Requests the next page once the last item of the list is visible
class FactorScrollListener(val fragment: FactorFragment): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The list must use a LinearLayoutManager, or this cast throws.
        val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // False while the adapter is null; with 20 items, true only when position 19 is visible.
        val isLastItem = fragment.adapter?.let { lastVisibleItemPosition == it.itemCount - 1 } == true
        if(isLastItem) {
            // A null UI state fails both checks, so nothing is requested.
            if(fragment.viewModel.uiState.value?.isLoading == false &&
                fragment.viewModel.uiState.value?.isQueryExhausted == false){
                fragment.viewModel.onEvent(FactorEvent.RequestFactors.instance)
            }
        }
    }
}
