/*
 * Shows the FAQ list in a swipe-to-refresh screen with a visible back button and the questions
 * title. FaqViewModel starts loading when it is created. The fragment observes its uiState through
 * the view lifecycle and passes each state's faqs to one FaqAdapter. A swipe clears the list and
 * sends a Refresh event, and the new data arrives later through the same observer. The binding
 * exists only between onCreateView and onDestroyView, while views are looked up by id on
 * requireView().
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.normelin.azpezeshk.patient.R
import app.databinding.SwipeListBinding2
import app.ui.ext.setOnClickAction
import faq.FaqEvent
import faq.HiltFaqFragmentBase
import ui.list.FaqAdapter

class FaqFragment : HiltFaqFragmentBase(), SwipeRefreshLayout.OnRefreshListener {

	companion object {
		const val initialPosition = 0
	}

	private var _binding : SwipeListBinding2? = null
	/**
	 * Throws IllegalStateException with "inconsistent" when read before onCreateView or after
	 * onDestroyView.
	 */
	private val binding get() = _binding ?: error("inconsistent")
	val viewModel : FaqViewModel by viewModels()
	val adapter by lazy {
		FaqAdapter()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = SwipeListBinding2.inflate(layoutInflater)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(this)
		requireView().findViewById<AppCompatImageButton>(R.id.backButton).visibility = View.VISIBLE
		requireView().findViewById<AppCompatTextView>(R.id.headerView).text = getString(R.string.title_menu_questions)
		requireView().findViewById<AppCompatImageButton>(R.id.backButton).setOnClickAction {
			requireActivity().onBackPressed()
		}
		requireView().findViewById<RecyclerView>(R.id.listView).adapter=  adapter
		// Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
		// the lazy adapter is reattached to each new RecyclerView.
		viewModel.uiState.observe(viewLifecycleOwner) { state ->
			adapter.submitList(state.faqs)
		}
	}

	override fun onRefresh() {
		adapter.submitList(null)
		viewModel.handleEvent(FaqEvent.Refresh.INSTANCE)
		// The spinner is cleared right after the event is sent, not when loading ends.
		requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
	}
}
