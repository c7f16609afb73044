/*
 * Shows one tab's paged history list and turns lifecycle and user actions into HistoryTabViewModel
 * events. Every load sends the "filterOptions" argument with GetHistory, both on resume and on
 * swipe-to-refresh. The view model's uiState goes to a ViewModelObserver bound to this fragment.
 * Tapping an item opens the detail screen with that History in the bundle.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.history.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.FactorsFragmentBinding
import app.history.tabs.HiltHistoryTabFragment
import app.history.tabs.HistoryScrollListener
import app.history.tabs.HistoryTabEvent
import callbacks.ViewModelObserver
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.domain.models.History
import com.normelin.azpezeshk.patient.business.interactors.doctors.FilterOptions
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.adapter.HistoryAdapter

class HistoryTabFragment() : HiltHistoryTabFragment(),
    SwipeRefreshLayout.OnRefreshListener , HistoryAdapter.HistoryListener {

    val viewModel: HistoryTabViewModel by viewModels()
    /**
     * Nullable so it can be cleared in onDestroyView; the !! below holds because it is assigned on
     * the line before.
     */
    private var binding : FactorsFragmentBinding? = null
    var adapter: HistoryAdapter? = null

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FactorsFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both belong to the current view; onViewCreated builds a new adapter for the next view.
        adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The cast is non-null, so a missing or other-typed "filterOptions" argument throws here.
        // Each resume sends GetHistory, which moves the page forward by one.
        val filterOptions = arguments?.get("filterOptions") as FilterOptions
        viewModel.onEvent(HistoryTabEvent.GetHistory(filterOptions))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView = requireView().findViewById<RecyclerView>(R.id.factorsListView)
        adapter = HistoryAdapter(this)
        val listener = HistoryScrollListener(this)
        listView.addOnScrollListener(listener)
        listView.adapter = adapter
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(this)

        // Bound to viewLifecycleOwner, so no state is delivered after onDestroyView.
        viewModel.uiState.observe(
            viewLifecycleOwner,ViewModelObserver(this, 18)
        )
    }

    override fun onRefresh() {
        // The order matters. The adapter is cleared, Refresh sets page 0 and empty histories, and
        // then GetHistory bumps the page to 1, so the reload starts at page 1 instead of
        // appending.
        adapter?.submitList(null)
        viewModel.onEvent(HistoryTabEvent.Refresh.INSTANCE)
        val filterOptions = arguments?.get("filterOptions") as FilterOptions
        viewModel.onEvent(HistoryTabEvent.GetHistory(filterOptions))
        // The spinner is turned off as soon as the events are sent, not when the load finishes.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false

    }

    override fun onHistoryClicked(history: History) {
        val bundle = bundleOf("history" to history)
        findNavController().navigate(R.id.historyDetailFragment,bundle)
    }


}
