/*
 * Watches the notification list and sends an Idle action to the view model when the last item is
 * visible, nothing is loading and the query is not exhausted.
 */
package notification.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.notification.NotificationFragment

class NotificationScrollListener(
    private val fragment: NotificationFragment
) : RecyclerView.OnScrollListener() {
    /**
     * This runs on each scroll state change, not on every scrolled pixel.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The cast assumes the RecyclerView uses a LinearLayoutManager.
        val lastPosition =
            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // Ask for more once the last item is visible, nothing is loading and more data remains
        if (lastPosition == fragment.adapter.itemCount - 1
            && fragment.viewModel.state.value?.isLoading == false
            && fragment.viewModel.state.value?.isQueryExhausted == false
        ) {
            // A null state fails both checks against false, so nothing is sent then.
            fragment.viewModel.onAction(NotificationUiEvent.Idle.INSTANCE)
        }
    }
}
