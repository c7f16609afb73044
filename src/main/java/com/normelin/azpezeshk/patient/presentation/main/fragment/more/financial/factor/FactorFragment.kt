/*
 * Shows a paged list of factors in a RecyclerView whose rows come from the view model's uiState
 * LiveData. Each emitted state replaces the adapter's list, and the scroll listener is handed this
 * fragment. A swipe-to-refresh empties the list, resets paging through a Refresh event and then
 * requests the first page again.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.factor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.normelin.azpezeshk.patient.R
import app.databinding.FactorsFragmentBinding
import app.factor.FactorEvent
import app.factor.FactorFragmentBase
import app.factor.FactorScrollListener
import ui.list.FactorAdapter

class FactorFragment
constructor(
) : FactorFragmentBase(), SwipeRefreshLayout.OnRefreshListener {

    val viewModel: FactorViewModel by viewModels()

    // Set in onCreateView and cleared in onDestroyView, so it is only non-null while the view
    // exists; the !! just below relies on the assignment before it.
    private var binding: FactorsFragmentBinding? = null

    var adapter: FactorAdapter? = null

    companion object {
        const val INITIAL_PAGE = 0
    }

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FactorsFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override
    fun onDestroyView() {
        super.onDestroyView()
        // Both references are dropped with the view so nothing tied to the destroyed view
        // hierarchy outlives it.
        adapter = null
        binding = null
    }

    override
    fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.factorsListView)
        adapter = FactorAdapter()
        recyclerView.addOnScrollListener(FactorScrollListener(this))
        recyclerView.adapter = adapter
        val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipeRefresh.setOnRefreshListener(this)
        subscribeObservers()
    }

    private
    fun subscribeObservers() {
        // The observer is bound to viewLifecycleOwner, so updates stop with the view; each state
        // hands its whole factors list to the adapter.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            adapter?.submitList(state.factors)
        }
    }

    override
    // Refresh must come before RequestFactors: Refresh sets page to 0, and RequestFactors then
    // raises it to 1 so the first page is fetched.
    fun onRefresh() {
        // clear the RV adapter
        adapter?.submitList(null)
        // reset the page number, the exhausted flag and the list
        viewModel.onEvent(FactorEvent.Refresh.instance)
        // fetch the data
        viewModel.onEvent(FactorEvent.RequestFactors.instance)
        // turn off refreshing animation
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }
}
