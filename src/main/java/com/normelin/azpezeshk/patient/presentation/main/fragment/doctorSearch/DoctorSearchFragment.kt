/*
 * Shows a searchable doctor list whose criteria live in DoctorSearchViewModel: the typed text, the
 * optional search key argument and the filter, sort, category and major choices each become an
 * intent, and the intent is followed by a Search intent so the list reloads. onViewCreated wires
 * the views: the search field (keyboard action, button and a debounced text watcher),
 * swipe-to-refresh, the filter row, and the doctor list with a scroll listener on the enclosing
 * NestedScrollView. FilterAdapter callbacks open dialogs on childFragmentManager, and each
 * dialog's listener posts its update before searching. The binding and adapters exist only between
 * onCreateView and onDestroyView.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.DoctorListBindingBase
import app.dialog2.SortDialogFragment
import app.doctorsearch.ActionDoctorSearchToDoctorDetail
import app.doctorsearch.DoctorSearchFragmentArgs
import app.doctorsearch.DoctorSearchFragmentHiltBase
import app.doctorsearch.DoctorSearchAction as DoctorSearchIntent
import app.doctorsearch.SearchScrollListener
import app.doctorsearch.SearchTextWatcher
import app.ui.ext.setOnClickAction
import callbacks.ViewModelObserver
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.presentation.dialog.DoctorCategoryDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.DoctorMajorDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.FilterDialogFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter.DoctorAdapter
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter.FilterAdapter
import kotlin.jvm.internal.Ref

class DoctorSearchFragment : DoctorSearchFragmentHiltBase(), FilterAdapter.FilterListener,
    SwipeRefreshLayout.OnRefreshListener, DoctorAdapter.DoctorClickListener {

    /**
     * Fragment-scoped view model that receives every intent sent from this screen and exposes the
     * uiState, categories, sortOptions, majors and filters read below.
     */
    val viewModel: DoctorSearchViewModel by viewModels()
    private val args: DoctorSearchFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView and cleared in onDestroyView, so the !! in onCreateView holds only
     * because the assignment comes right before it.
     */
    private var binding: DoctorListBindingBase? = null
    var filterAdapter: FilterAdapter? = null
    var doctorAdapter: DoctorAdapter? = null

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no container, so the returned view
        // is not attached here; attaching is left to the fragment machinery.
        binding = DoctorListBindingBase.inflate(layoutInflater)
        return getPersistentView(binding!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clean up to avoid memory leaks
        doctorAdapter = null
        filterAdapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are looked up through requireView() on each access, which is valid only from here
        // until onDestroyView.
        requireView().findViewById<View>(R.id.filter_layout).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageButton>(R.id.backButton).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.headerView).text =
            getString(R.string.title_search)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(this)

        val searchText = args.searchKey
        // The nav argument is nullable; when present it prefills the field. This runs before the
        // text watcher is added below, so the prefill does not schedule a debounced search.
        searchText?.let {
            requireView().findViewById<EditText>(R.id.searchEdit).setText(it)
        }

        filterAdapter = FilterAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.filterListView).apply {
            adapter = filterAdapter
            // With no item animator, updates to the filter row are drawn without change
            // animations.
            itemAnimator = null
        }

        requireView().findViewById<EditText>(R.id.searchEdit).setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchDoctors(textView.text.toString())
                true
            } else {
                false
            }
        }

        val searchButton: AppCompatImageButton = requireView().findViewById(R.id.searchButton)
        searchButton.setOnClickAction {
            val searchText = requireView().findViewById<EditText>(R.id.searchEdit).text.toString()
            searchDoctors(searchText)
        }

        val backButton: AppCompatImageButton = requireView().findViewById(R.id.backButton)
        backButton.setOnClickAction {
            findNavController().navigateUp()
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // state is not pushed into a released binding.
        viewModel.uiState.observe(viewLifecycleOwner, ViewModelObserver(this, 16))

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.doctorListView)
        doctorAdapter = DoctorAdapter(this)
        val layoutManager = recyclerView.layoutManager
        // The scroll listener is attached only if the RecyclerView already has a layout manager;
        // otherwise no scroll listener is set. Scroll events are taken from the NestedScrollView,
        // not from the RecyclerView.
        if (layoutManager != null) {
            val scrollListener = SearchScrollListener(layoutManager, this)
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).setOnScrollChangeListener(scrollListener)
        }
        recyclerView.apply {
            adapter = doctorAdapter
        }

        // Shared between the text watcher and the delayed search so typing can be debounced
        val textChangeCount = Ref.IntRef()
        // A main-looper handler makes the delayed runnable run on the UI thread, where it is
        // allowed to read the EditText.
        val handler = Handler(Looper.getMainLooper())

        val runnable = Runnable {
            // Resetting the shared counter before searching lets the watcher start counting again.
            // The query is read when the runnable runs, not when it was scheduled.
            textChangeCount.element = 0
            searchDoctors(view.findViewById<EditText>(R.id.searchEdit).text.toString())
        }

        requireView().findViewById<EditText>(R.id.searchEdit).addTextChangedListener(SearchTextWatcher(handler, runnable, textChangeCount, this))
    }

    /**
     * UpdateQuery must come before Search so the search uses the new text; for example, pressing
     * search with "ali" sends UpdateQuery("ali") and then Search.
     */
    fun searchDoctors(query: String) {
        viewModel.handleIntent(DoctorSearchIntent.UpdateQuery(query))
        viewModel.handleIntent(DoctorSearchIntent.Search.INSTANCE)
    }

    /**
     * Reissues the search with the current query and filters; the spinner is hidden at once rather
     * than when results arrive.
     */
    override fun onRefresh() {
        viewModel.handleIntent(DoctorSearchIntent.Search.INSTANCE)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

    override fun onVisitTypeSelected(doctor: Doctor, chosenService: VisitTypes) {
        // The doctor is saved before the token check, so it is stored even when the user is sent
        // to login.
        viewModel.handleIntent(DoctorSearchIntent.SaveDoctorContent(doctor))

        val token = SharedPrefsHelper().getToken()
        // An empty stored token is treated as logged out and triggers redirectToLogin(true);
        // otherwise the visit check runs with the doctor's slug and the chosen service.
        if (token.isEmpty()) {
            uiCommunicationListener.redirectToLogin(true)
        } else {
            viewModel.handleIntent(DoctorSearchIntent.VisitChecker(doctor.slug, chosenService))
        }
    }

    override fun onDoctorSelected(doctor: Doctor) {
        val action = ActionDoctorSearchToDoctorDetail(doctor)
        val currentDestination = findNavController().currentDestination
        // Navigates only while this fragment is the current destination. After a fast double tap
        // the second call sees the detail destination and is skipped, instead of failing on an
        // action that destination does not know.
        if (currentDestination?.id == R.id.doctorSearchFragment) {
            findNavController().navigate(action)
        }
    }

    /**
     * Opens the category dialog seeded with the tapped filter; a chosen category is applied and
     * then searched. Nothing happens when there is no activity or it is finishing.
     */
    override fun onFilterEdited(filter: GenericContent) {
        activity?.let {
            if (!it.isFinishing) {
                val listener = object: DoctorCategoryDialogFragment.CategoryListener {
                    override fun onCategorySelected(category: GenericContent) {
                        viewModel.handleIntent(DoctorSearchIntent.UpdateCategory(category))
                        viewModel.handleIntent(DoctorSearchIntent.Search.INSTANCE)
                    }
                }
                val dialogFragment = DoctorCategoryDialogFragment().apply {
                    // Snapshot of the categories currently loaded; null if the LiveData has no
                    // value yet.
                    items = viewModel.categories.value?.toList()
                    this.listener = listener
                    previousSelection = filter
                }

                val fragmentManager = childFragmentManager
                dialogFragment.isCancelable = true
                // The tag lookup stops a second copy opening while one with the same tag is
                // already added, for example after two quick taps.
                if (fragmentManager.findFragmentByTag("DoctorCategoryDialogFragment")?.isAdded != true) {
                    if (!dialogFragment.isAdded && fragmentManager != null) {
                        // show throws IllegalStateException after the fragment's state is saved;
                        // the exception is only printed and the dialog is not shown.
                        try {
                            dialogFragment.show(fragmentManager, "DoctorCategoryDialogFragment")
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the sort dialog with the loaded sort options and the tapped entry as the previous
     * selection; a picked item becomes UpdateSort and then Search.
     */
    override fun onFilterChanged(filter: GenericContent) {
        activity?.let {
            if (!it.isFinishing) {
                val listener = object: SortDialogFragment.ItemClickListener {
                    override fun onItemClick(item: GenericContent) {
                        viewModel.handleIntent(DoctorSearchIntent.UpdateSort(item))
                        viewModel.handleIntent(DoctorSearchIntent.Search.INSTANCE)
                    }

                }
                val dialogFragment = SortDialogFragment().apply {
                    mList = viewModel.sortOptions.value?.toList()
                    mCallback = listener
                    mPreviousSelection = filter
                }

                val fragmentManager = childFragmentManager
                dialogFragment.isCancelable = true
                if (fragmentManager.findFragmentByTag("SortDialogFragment")?.isAdded != true) {
                    if (!dialogFragment.isAdded && fragmentManager != null) {
                        try {
                            dialogFragment.show(fragmentManager, "SortDialogFragment")
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the major dialog with the tapped entry preselected; the chosen major becomes
     * UpdateMajor and then Search.
     */
    override fun onFilterRemoved(filter: GenericContent) {
        activity?.let {
            if (!it.isFinishing) {
                val listener = object: DoctorMajorDialogFragment.OnMajorSelectedListener {
                    override fun onMajorSelected(major: GenericContent) {
                        viewModel.handleIntent(DoctorSearchIntent.UpdateMajor(major))
                        viewModel.handleIntent(DoctorSearchIntent.Search.INSTANCE)
                    }
                }
                val dialogFragment = DoctorMajorDialogFragment().apply {
                    majors = viewModel.majors.value?.toList()
                    this.listener = listener
                    selectedMajor = filter
                }

                val fragmentManager = childFragmentManager
                dialogFragment.isCancelable = true
                if (fragmentManager.findFragmentByTag("DoctorMajorDialogFragment")?.isAdded != true) {
                    if (!dialogFragment.isAdded && fragmentManager != null) {
                        try {
                            dialogFragment.show(fragmentManager, "DoctorMajorDialogFragment")
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears criteria through Reset and then reloads, so the list matches the cleared state.
     */
    override fun onReset() {
        viewModel.handleIntent(DoctorSearchIntent.Reset.INSTANCE)
        viewModel.handleIntent(DoctorSearchIntent.Search.INSTANCE)
    }

    /**
     * Drops the given filter from the criteria and searches again.
     */
    override fun onFilterOpened(filter: GenericContent) {
        viewModel.handleIntent(DoctorSearchIntent.RemoveFilter(filter))
        viewModel.handleIntent(DoctorSearchIntent.Search.INSTANCE)
    }

    /**
     * Opens the combined filter dialog with snapshots of the loaded filters (passed as genders),
     * categories and majors.
     */
    override fun onClearAll() {
        activity?.let {
            if (!it.isFinishing) {
                val listener = object : FilterDialogFragment.OnFilterActionListener {
                    // The arguments passed on clear are ignored; clearing always resets everything
                    // and searches.
                    override fun onFilterCleared(filters: List<GenericContent>?, category: GenericContent?, major: GenericContent?) {
                        viewModel.handleIntent(DoctorSearchIntent.Reset.INSTANCE)
                        viewModel.handleIntent(DoctorSearchIntent.Search.INSTANCE)
                    }

                    override fun onFilterAccepted(filters: List<GenericContent>?, category: GenericContent?, major: GenericContent?) {
                        // Only the non-null parts are applied, and a single Search follows. For
                        // example, picking only a category sends UpdateCategory and then Search.
                        filters?.let {
                            viewModel.handleIntent(DoctorSearchIntent.UpdateFilter(it))
                        }
                        category?.let {
                            viewModel.handleIntent(DoctorSearchIntent.UpdateCategory(it))
                        }
                        major?.let {
                            viewModel.handleIntent(DoctorSearchIntent.UpdateMajor(major))
                        }
                        viewModel.handleIntent(DoctorSearchIntent.Search.INSTANCE)
                    }
                }
                val dialogFragment = FilterDialogFragment().apply {
                    genders = viewModel.filters.value?.toList()
                    categories = viewModel.categories.value?.toList()
                    majors = viewModel.majors.value?.toList()
                    this.listener = listener
                }

                val fragmentManager = childFragmentManager
                dialogFragment.isCancelable = true
                // This dialog uses the same tag as the major dialog, so an open major dialog stops
                // this one from showing, and the reverse.
                if (fragmentManager.findFragmentByTag("DoctorMajorDialogFragment")?.isAdded != true) {
                    if (!dialogFragment.isAdded && fragmentManager != null) {
                        try {
                            dialogFragment.show(fragmentManager, "DoctorMajorDialogFragment")
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
