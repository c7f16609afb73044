/*
 * Shows one paged list of notifications or messages, chosen by the notificationType navigation
 * argument, with pull-to-refresh and a back button. onViewCreated wires the RecyclerView, its
 * NotificationScrollListener, the refresh listener and the header. It then observes the view
 * model's state through a ViewModelObserver tied to the view lifecycle. Refreshing clears the
 * adapter and asks the view model to start again from the first page.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.notification

import ui.list.NotificationAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import callbacks.ViewModelObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.users.request.NotificationTypes
import app.databinding.SwipeListBinding2
import app.ui.ext.setOnClickAction
import notification.fragment.HiltFragmentBase
import notification.fragment.NotificationFragmentArgs
import notification.fragment.NotificationScrollListener
import notification.fragment.NotificationUiEvent

class NotificationFragment : HiltFragmentBase(), SwipeRefreshLayout.OnRefreshListener {

    val viewModel: NotificationViewModel by viewModels()
    private val args: NotificationFragmentArgs by navArgs()

    /**
     * Built on first use, once the navigation arguments can be read, so the adapter gets the same
     * notification type as the screen.
     */
    val adapter by lazy { NotificationAdapter(args.notificationType) }

    private var binding: SwipeListBinding2? = null

    private companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SwipeListBinding2.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy while
        // it sits on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val scrollListener = NotificationScrollListener(this)
        val listView: RecyclerView = requireView().findViewById(R.id.listView)
        listView.addOnScrollListener(scrollListener)
        listView.adapter = adapter
        val swipeRefresh: SwipeRefreshLayout = requireView().findViewById(R.id.swipeRefresh)
        swipeRefresh.setOnRefreshListener(this)

        val backButton: AppCompatImageButton = requireView().findViewById(R.id.backButton)
        backButton.visibility = View.VISIBLE
        val headerView: AppCompatTextView = requireView().findViewById(R.id.headerView)
        // The when is used as an expression, so it must cover every NotificationTypes value; a new
        // type will not compile until it gets a title here.
        headerView.text = when(args.notificationType){
            NotificationTypes.NOTIFY ->
                getString(R.string.title_menu_notifications)
            NotificationTypes.MESSAGE ->
                getString(R.string.title_menu_messages)
        }
        backButton.setOnClickAction {
            requireActivity().onBackPressed()
        }
        subscribeObservers()
    }

    override fun onRefresh() {
        adapter.submitList(null)
        // Order matters here. Refresh resets the page to zero and empties the list, then Idle
        // advances to page one and fetches it. In the other order, Idle would request the next
        // page of the old paging.
        viewModel.onAction(NotificationUiEvent.Refresh.INSTANCE)
        viewModel.onAction(NotificationUiEvent.Idle.INSTANCE)

        val swipeRefresh: SwipeRefreshLayout = requireView().findViewById(R.id.swipeRefresh)
        // The swipe indicator is switched off straight away rather than when the fetch finishes.
        swipeRefresh.isRefreshing = false
    }

    private fun subscribeObservers() {
        viewModel.state.observe(viewLifecycleOwner, ViewModelObserver(this, 24))
    }

}
