/*
 * Shows a swipe-to-refresh list of turnover entries. The view is inflated from a shared binding
 * and a TurnOverAdapter fills the RecyclerView. Every new TurnOverState from the view model
 * replaces the adapter's list. A pull to refresh clears the list, resets the view model's paging
 * and asks it to load again, and the scroll listener is given this fragment.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.turnOver

import ui.list.TurnOverAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.SwipeRefreshBaseBinding
import com.normelin.azpezeshk.patient.R
import app.listener.turnover.TurnOverEvent
import app.listener.turnover.TurnOverFragmentBase
import app.listener.turnover.TurnOverScrollListener

class TurnOverFragment : TurnOverFragmentBase(), SwipeRefreshLayout.OnRefreshListener {

    var binding: SwipeRefreshBaseBinding? = null
    val viewModel: TurnOverViewModel by viewModels()
    var adapter: TurnOverAdapter? = null
    /**
     * Looked up through requireView on every access, so it works only between onCreateView and
     * onDestroyView.
     */
    private val transactListView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.transactListView)
    private val swipeRefresh get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwipeRefreshBaseBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter and binding here keeps nothing tied to the destroyed view alive
        // while the fragment instance lives on.
        adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = transactListView

        adapter = TurnOverAdapter()
        recyclerView.run {
            addOnScrollListener(TurnOverScrollListener(this@TurnOverFragment))
            recyclerView.adapter = this@TurnOverFragment.adapter
        }

        swipeRefresh.setOnRefreshListener(this)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed and starts
        // it again for the next view.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            adapter?.submitList(state.turnOvers)
        }
    }

    override fun onRefresh() {
        adapter?.submitList(null)
        // NextPage must come first: it sets page to 0 and clears the list, so LoadTurnOvers then
        // raises page to 1 and loads from the start.
        viewModel.onEvent(TurnOverEvent.NextPage.instance)
        viewModel.onEvent(TurnOverEvent.LoadTurnOvers.instance)
        // The spinner is hidden at once rather than when the load finishes.
        swipeRefresh.isRefreshing = false
    }
}
