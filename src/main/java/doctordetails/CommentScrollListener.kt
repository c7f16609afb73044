/*
 * On each scroll of the doctor details page, decides whether to ask the fragment's view model for
 * another page of comments. The checks run in order: scroll direction, reaching the bottom, and
 * the list being visible and non-empty. Then come the current UI state and the doctor's slug from
 * the nav args. Any failed check returns without sending an event.
 */
package doctordetails

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.doctordetails.DoctorDetailsEvent
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorDetails.DoctorDetailsFragment

/**
 * Loads the next page of the doctor's comments when the page is scrolled down to its end while the
 * comment list is shown and holds items.
 */
class CommentScrollListener(
    private val layoutManager: RecyclerView.LayoutManager,
    private val fragment: DoctorDetailsFragment,
    private val commentListView: RecyclerView
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Only a downward scroll that reaches the bottom of the content counts.
        if (scrollY <= oldScrollY) return
        val content = v.getChildAt(0) ?: return
        // For example, content 3000 px tall in a 1000 px view gives a threshold of 2000, so
        // scrollY of 2000 or more passes.
        if (scrollY < content.measuredHeight - v.measuredHeight) return
        if (commentListView.visibility != View.VISIBLE || layoutManager.itemCount == 0) return

        val state = fragment.viewModel.uiState.value ?: return
        // While a page is loading, repeated scroll callbacks at the bottom send nothing.
        if (state.isLoading || state.isQueryExhausted) return
        val slug = fragment.navArgs.doctor?.slug ?: return
        fragment.viewModel.handleIntent(DoctorDetailsEvent.NextCommentPageEvent(slug))
    }
}
