/*
 * Holds the doctor search screen's state and turns each incoming DoctorSearchAction, used here
 * under the alias DoctorSearchIntent, into updates of LiveData that the screen observes. On
 * creation it loads the main chip list and the filter, sort, major and category option lists
 * through their interactors, then applies any navigation arguments after a delay. Search and
 * paging read the query, the page and whatever is selected in those option lists, and write
 * results, loading and end-of-list flags into uiState. Selection intents change the option lists
 * and the matching chips in uiState.mainList in place, then re-assign the LiveData so observers
 * are notified. Messages from every interactor go through a queue in the state, and ClearMessage
 * removes its head.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.doctorsearch.DoctorSearchAction as DoctorSearchIntent
import app.doctorsearch.DoctorSearchState
import app.doctorsearch.DoctorSearchStateUpdater
import chat.messages.MessageFilter
import app.color.SelectionRunnable
import app.runnable.DispatchRunnable
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.domain.models.CategoryDoctor
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.domain.models.MajorDoctor
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.StateResourceKt
import com.normelin.azpezeshk.patient.business.interactors.doctors.CategoryType
import com.normelin.azpezeshk.patient.business.interactors.doctors.DoctorCategoryCache
import com.normelin.azpezeshk.patient.business.interactors.doctors.DoctorMajorCache
import com.normelin.azpezeshk.patient.business.interactors.doctors.FilterCache
import com.normelin.azpezeshk.patient.business.interactors.doctors.MainFilterCache
import com.normelin.azpezeshk.patient.business.interactors.doctors.SearchDoctorList
import com.normelin.azpezeshk.patient.business.interactors.doctors.SortCache
import com.normelin.azpezeshk.patient.business.interactors.doctors.OrderOptionsKt
import com.normelin.azpezeshk.patient.business.interactors.doctors.DoctorSortOptionsKt
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitCheckerContent
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitRequestContent
import com.normelin.azpezeshk.patient.presentation.session.SessionManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Every interactor passed in exposes execute(), which returns a flow of data states; each handler
 * collects that flow in viewModelScope and copies its data, loading flag and message into the
 * LiveData below. The application is used only to read the default chip titles from string
 * resources when a chip is reset.
 */
class DoctorSearchViewModel(
    val searchDoctorList: SearchDoctorList,
    val visitCheckerContent: VisitCheckerContent,
    val visitRequestContent: VisitRequestContent,
    val doctorCategoryCache: DoctorCategoryCache,
    val doctorMajorCache: DoctorMajorCache,
    val mainFilterCache: MainFilterCache,
    val sortCache: SortCache,
    val filterCache: FilterCache,
    val application: Application,
    sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val logTag = DoctorSearchViewModel::class.simpleName.toString()
    @JvmField val uiState = MutableLiveData(DoctorSearchState())
    /**
     * The filter, sort, major and category lists live outside uiState. Their entries carry an
     * isSelected flag that Search, LoadNextPage and the chip handlers read and flip in place.
     */
    val filters = MutableLiveData<List<GenericContent>>()
    val sortOptions = MutableLiveData<List<GenericContent>>()
    val majors = MutableLiveData<List<GenericContent>>()
    val categories = MutableLiveData<List<GenericContent>>()
    /**
     * Set only by SaveDoctorContent. Nothing else in this class reads it.
     */
    val selectedDoctor = MutableLiveData<Doctor>()

    init {
        // These five intents start the loads. ShowMainList fills uiState.mainList, Retry fills
        // sortOptions, ScrollToTop fills categories, Back fills majors and Initial fills filters.
        // Each one only launches a flow, so the lists arrive later and in no guaranteed order.
        handleIntent(DoctorSearchIntent.ShowMainList())
        handleIntent(DoctorSearchIntent.Retry.INSTANCE)
        handleIntent(DoctorSearchIntent.ScrollToTop.INSTANCE)
        handleIntent(DoctorSearchIntent.Back.INSTANCE)
        handleIntent(DoctorSearchIntent.Initial.INSTANCE)

        // Arguments passed in by navigation are applied 500 ms later on the main thread so the
        // load intents above can fill the option lists first; otherwise the select intents find no
        // matching entry to mark. Each one then searches.
        savedStateHandle.get<MajorDoctor>("major")?.let {
            // The Handler is bound to the main looper, so the runnable runs on the main thread,
            // where LiveData.value may be set. It runs even if the ViewModel has been cleared in
            // the meantime.
            Handler(Looper.getMainLooper()).postDelayed({
                // SelectionRunnable and DispatchRunnable receive this ViewModel, the argument and
                // a number. What each number selects is decided inside those classes.
                SelectionRunnable(this, it, 9).run()
            }, 500)
        }
        savedStateHandle.get<CategoryDoctor>("category")?.let {
            Handler(Looper.getMainLooper()).postDelayed({
                DispatchRunnable(this, it, 8).run()
            }, 500)
        }
        savedStateHandle.get<String>("searchKey")?.let {
            Handler(Looper.getMainLooper()).postDelayed({
                SelectionRunnable(this, it, 10).run()
            }, 500)
        }

        // Only the sort slug is passed in; it is applied in descending order, then the list is searched.
        savedStateHandle.get<String>("sort")?.let {
            Handler(Looper.getMainLooper()).postDelayed({
                DispatchRunnable(this, it, 9).run()
            }, 500)
        }
    }

    /**
     * Adds a message only when it is not already in the queue and its UI component type is not
     * None. The queue is changed in place, and the copied state is then assigned so that observers
     * see the change.
     */
    fun appendToMessageQueue(stateMessage: StateMessage?) {
        uiState.value?.let { viewState ->
            val queue = viewState.queue
            // The existence check comes first, so a message that is already queued is skipped
            // before its response is read.
            if (
                !StateResourceKt.doesMessageAlreadyExistInQueue(
                    stateMessage,
                    queue,
                )
                &&
                stateMessage!!.response.uiComponentType !is UIComponentType.None
            ) {
                queue.add(stateMessage)
                uiState.value = viewState.copy(queue = queue)
            }
        }
    }

    /**
     * Single entry point for screen actions. Every branch except UpdateQuery, Error and
     * ClearMessage does nothing while uiState.value is null. It never is after construction,
     * because the field starts with a default state.
     */
    fun handleIntent(intent: DoctorSearchIntent) {
        when (intent) {
            is DoctorSearchIntent.SaveDoctorContent -> selectedDoctor.value = intent.doctor
            is DoctorSearchIntent.VisitChecker ->
                uiState.value?.let {
                    // The state captured as `it` when this intent was handled is what every
                    // emission copies. Only isLoading is taken from the data state.
                    visitCheckerContent.execute(
                        doctorSlug = intent.doctorSlug,
                        visitType = intent.visitType,
                    )
                        .onEach { dataState ->
                            uiState.value =
                                it.copy(
                                    isLoading = dataState.isLoading,
                                )
                            // A successful check chains straight into VisitInfo with the returned
                            // visit slug. That starts a second flow, so the visit details arrive
                            // after this check.
                            dataState.data?.let {
                                handleIntent(DoctorSearchIntent.VisitInfo(it.visitSlug))
                            }

                            // Any message from the check goes through the queue's duplicate and
                            // None filtering.
                            dataState.stateMessage?.let { message ->
                                appendToMessageQueue(message)
                            }
                        }
                        .launchIn(viewModelScope)
                }

            is DoctorSearchIntent.VisitInfo ->
                uiState.value?.let { viewState ->
                    visitRequestContent.execute(intent.visitSlug)
                        .onEach { dataState ->
                            dataState.data?.let { visits ->
                                Handler().postDelayed(
                                    DoctorSearchStateUpdater(this, viewState, visits),
                                    200,
                                )
                            }

                            // A message can arrive in the same emission as data. It is queued
                            // whether or not data was present.
                            dataState.stateMessage?.let { message ->
                                appendToMessageQueue(message)
                            }
                        }
                        .launchIn(viewModelScope)
                }

            is DoctorSearchIntent.ShowMainList -> {
                // intent.items comes from the ShowMainList() constructor. The init block passes
                // none, so its defaults are used. The emitted list replaces mainList as a whole.
                uiState.value?.let { viewState ->
                    mainFilterCache.execute(intent.items)
                        .onEach { dataState ->
                            dataState.data?.let { list ->
                                uiState.value = viewState.copy(mainList = list)
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            is DoctorSearchIntent.Initial ->
                uiState.value?.let {
                    // Replaces filters with the cached list each time it emits. Any selection held
                    // in the previous list objects is not carried over.
                    filterCache.execute()
                        .onEach { dataState ->
                            dataState.data?.let { list -> filters.value = list }
                        }
                        .launchIn(viewModelScope)
                }

            is DoctorSearchIntent.Retry ->
                uiState.value?.let {
                    // Fills sortOptions. Search and LoadNextPage later read the first entry whose
                    // isSelected is true.
                    sortCache.execute()
                        .onEach { dataState ->
                            dataState.data?.let { list -> sortOptions.value = list }
                        }
                        .launchIn(viewModelScope)
                }

            is DoctorSearchIntent.Back ->
                uiState.value?.let {
                    // Fills majors, which Search passes to the search interactor as is.
                    doctorMajorCache.execute()
                        .onEach { dataState ->
                            dataState.data?.let { list -> majors.value = list }
                        }
                        .launchIn(viewModelScope)
                }

            is DoctorSearchIntent.ScrollToTop ->
                uiState.value?.let {
                    // Fills categories, which Search passes to the search interactor as is.
                    doctorCategoryCache.execute()
                        .onEach { dataState ->
                            dataState.data?.let { list -> categories.value = list }
                        }
                        .launchIn(viewModelScope)
                }

            is DoctorSearchIntent.Search -> {
                // A new search always starts again from page 1, clears the end-of-list flag and
                // empties the doctor list before the request. Each of these three steps is a
                // separate assignment, so observers see three updates.
                uiState.value = uiState.value?.copy(page = 1)
                setEndOfList(false)
                uiState.value?.let { viewState -> uiState.value = viewState.copy(doctors = listOf()) }
                // Order and sortField both come from the same first selected sort option. If
                // nothing is selected, both are null. The filters are passed as a new list built
                // with toMutableList, but its elements are the same objects.
                uiState.value?.let { viewState ->
                    searchDoctorList.execute(
                        searchKey = viewState.query,
                        filters = filters.value?.toMutableList(),
                        categories = categories.value,
                        majors = majors.value,
                        order = sortOptions.value?.firstOrNull { it.isSelected == true }?.order?.let { order ->
                            OrderOptionsKt.getOrderFromValue(order)
                        },
                        sortField = sortOptions.value?.firstOrNull { it.isSelected == true }?.slug?.let { sort ->
                            DoctorSortOptionsKt.getSortFromValue(sort)
                        },
                        page = viewState.page,
                    )
                        .onEach { dataState ->
                            uiState.value =
                                uiState.value!!.copy(
                                    isLoading = dataState.isLoading,
                                )
                            // An empty result is stored as a one-element list holding Doctor("")
                            // rather than an empty list. An empty search result is therefore told
                            // apart from the cleared list set before the request.
                            dataState.data?.let { list ->
                                if (list.isEmpty()) {
                                    // Each emission reads uiState.value afresh, so it keeps any
                                    // query or page changes made while the request was running.
                                    uiState.value = uiState.value!!.copy(doctors = listOf(Doctor("")))
                                } else {
                                    uiState.value = uiState.value!!.copy(doctors = list)
                                }
                            }
                            // A message containing "Invalid page." marks the end of the results
                            // and is not shown. Every other message is queued.
                            dataState.stateMessage?.let { message ->
                                if (message.response.message?.contains("Invalid page.") == true) {
                                    setEndOfList(true)
                                } else {
                                    appendToMessageQueue(message)
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            is DoctorSearchIntent.LoadNextPage -> {
                // The page is increased before the request, so results are fetched for the new
                // page. For example, after Search the page is 1, and the first LoadNextPage
                // requests page 2.
                uiState.value?.let { viewState -> uiState.value = viewState.copy(page = viewState.page + 1) }
                uiState.value?.let { viewState ->
                    searchDoctorList.execute(
                        searchKey = viewState.query,
                        filters = filters.value?.toMutableList(),
                        categories = categories.value,
                        majors = majors.value,
                        order = sortOptions.value?.firstOrNull { it.isSelected == true }?.order?.let { order ->
                            OrderOptionsKt.getOrderFromValue(order)
                        },
                        sortField = sortOptions.value?.firstOrNull { it.isSelected == true }?.slug?.let { sort ->
                            DoctorSortOptionsKt.getSortFromValue(sort)
                        },
                        page = viewState.page,
                    )
                        .onEach { dataState ->
                            uiState.value =
                                uiState.value!!.copy(
                                    isLoading = dataState.isLoading,
                                )
                            // New results are appended to the current list, so the pages build
                            // up in order; with null doctors nothing is appended.
                            dataState.data?.let { list ->
                                val doctors = uiState.value!!.doctors?.toMutableList()
                                doctors?.addAll(list)
                                // With a null doctors list, toMutableList is never called, and
                                // doctors is assigned null again.
                                uiState.value = uiState.value!!.copy(doctors = doctors)
                            }
                            // Same end-of-list handling as Search. For example, asking for page 4
                            // when only three exist sets isQueryExhausted to true, and no dialog
                            // is queued.
                            dataState.stateMessage?.let { message ->
                                if (message.response.message?.contains("Invalid page.") == true) {
                                    setEndOfList(true)
                                } else {
                                    appendToMessageQueue(message)
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            is DoctorSearchIntent.UpdateQuery ->
                uiState.value = uiState.value?.copy(
                    query = intent.query,
                )

            is DoctorSearchIntent.UpdateFilter -> {
                // Replaces the filter list, then adds every selected filter to mainList in place
                // as a chip. Existing chips are not checked, so a filter that is selected in two
                // calls is added twice.
                uiState.value?.let { viewState ->
                    filters.value = intent.filters
                    val mainList = viewState.mainList
                    val selectedElements = intent.filters.filter { it.isSelected == true }
                    mainList?.addAll(selectedElements)
                    // Marks the main filter chip as active whenever UpdateFilter runs, even if
                    // intent.filters has no selected entry.
                    mainList?.firstOrNull { it.type == CategoryType.MAIN_FILTER }?.isSelected = true
                    uiState.value = viewState.copy(mainList = mainList)
                }
            }

            is DoctorSearchIntent.Error -> appendToMessageQueue(null)
            is DoctorSearchIntent.RemoveFilter -> {
                // The chip's type decides what is cleared. The three main chips are reset to their
                // default title from string resources, with an empty slug and not selected. Their
                // option list then loses its first selected entry.
                val element = intent.removeItem
                uiState.value?.let { viewState ->
                    val mainList = viewState.mainList
                    when (element.type) {
                        CategoryType.MAIN_CATEGORY -> {
                            mainList?.firstOrNull { it.type == CategoryType.MAIN_CATEGORY }?.apply {
                                slug = ""
                                title = application.getString(R.string.title_category_cache)
                                isSelected = false
                            }
                            categories.value?.firstOrNull { it.isSelected == true }?.isSelected = false
                        }
                        CategoryType.MAIN_MAJOR -> {
                            mainList?.firstOrNull { it.type == CategoryType.MAIN_MAJOR }?.apply {
                                slug = ""
                                title = application.getString(R.string.title_major_cache)
                                isSelected = false
                            }
                            majors.value?.firstOrNull { it.isSelected == true }?.isSelected = false
                        }
                        CategoryType.MAIN_SORT -> {
                            mainList?.firstOrNull { it.type == CategoryType.MAIN_SORT }?.apply {
                                slug = ""
                                title = application.getString(R.string.title_sort_cache)
                                order = ""
                                isSelected = false
                            }
                            sortOptions.value?.firstOrNull { it.isSelected == true }?.isSelected = false
                        }
                        CategoryType.FILTER -> {
                            // Filter chips are removed by equality with the chip passed in. The
                            // matching filter entry is found by slug among the selected ones.
                            mainList?.remove(element)
                            // The selected filter whose chip was removed is cleared.
                            filters.value?.firstOrNull { it.isSelected == true && it.slug == element.slug }?.isSelected = false
                        }
                        else -> {
                            // For any other chip type, only the main filter chip is deselected.
                            mainList?.firstOrNull { it.type == CategoryType.MAIN_FILTER }?.apply {
                                isSelected = false
                            }
                        }
                    }

                    // These values are null while a list has not loaded, and null == false is
                    // false. The main filter chip is therefore deselected only when all three
                    // lists are loaded and none has a selection. For example, if majors is still
                    // null, the chip stays selected. Sort selection is not counted.
                    val anyMajorSelected = majors.value?.any { it.isSelected == true }
                    val anyCategorySelected = categories.value?.any { it.isSelected == true }
                    val anyFilterSelected = filters.value?.any { it.isSelected == true }
                    mainList?.firstOrNull { it.type == CategoryType.MAIN_FILTER }?.apply {
                        if (anyCategorySelected == false &&
                            anyMajorSelected == false &&
                            anyFilterSelected == false
                        ) {
                            isSelected = false
                        }
                    }

                    // mainList is the same list object that is held by viewState. Assigning the
                    // copy is what notifies observers.
                    uiState.value = viewState.copy(mainList = mainList)
                }
            }

            is DoctorSearchIntent.Reset -> {
                // Clears every filter selection and re-assigns the same list, so filter observers
                // are notified.
                uiState.value?.let { viewState ->
                    filters.value?.let { list ->
                        list.forEach { it.isSelected = false }
                        filters.value = list
                    }
                    val mainList = viewState.mainList
                    if (mainList != null) {
                        // For each chip, the first chip of the same type is reset, not the chip
                        // being visited. Visiting several chips of one type resets that chip
                        // again, which gives the same result. Any type that is not one of the
                        // three main chips deselects the main filter chip.
                        mainList.forEach {
                            when (it.type) {
                                CategoryType.MAIN_CATEGORY -> {
                                    mainList.firstOrNull { list ->
                                        list.type == CategoryType.MAIN_CATEGORY
                                    }?.apply {
                                        slug = ""
                                        title = application.getString(R.string.title_category_cache)
                                        isSelected = false
                                    }
                                }
                                CategoryType.MAIN_MAJOR -> {
                                    mainList.firstOrNull { list ->
                                        list.type == CategoryType.MAIN_MAJOR
                                    }?.apply {
                                        slug = ""
                                        title = application.getString(R.string.title_major_cache)
                                        isSelected = false
                                    }
                                }
                                CategoryType.MAIN_SORT -> {
                                    mainList.firstOrNull { list ->
                                        list.type == CategoryType.MAIN_SORT
                                    }?.apply {
                                        slug = ""
                                        title = application.getString(R.string.title_sort_cache)
                                        order = ""
                                        isSelected = false
                                    }
                                }
                                else -> mainList.firstOrNull { list ->
                                    list.type == CategoryType.MAIN_FILTER
                                }
                                    ?.apply { isSelected = false }
                            }
                        }
                        // After the resets, entries matching MessageFilter.IS_FILTER are removed.
                        // removeIf changes the list in place, and that is why it must be a mutable
                        // list.
                        mainList.removeIf(MessageFilter.IS_FILTER)
                        uiState.value = viewState.copy(mainList = mainList)
                    }
                    // Only the first selected entry of each list is cleared. These three lists are
                    // changed in place and are not re-assigned, so their observers get no update
                    // here.
                    categories.value?.firstOrNull { it.isSelected == true }?.isSelected = false
                    majors.value?.firstOrNull { it.isSelected == true }?.isSelected = false
                    sortOptions.value?.firstOrNull { it.isSelected == true }?.isSelected = false
                }
            }
            is DoctorSearchIntent.UpdateCategory -> {
                // Keeps a single selection. Every category is cleared, then the entry whose slug
                // matches is selected. If none matches, nothing is selected, but the category chip
                // still takes the given slug and title.
                val category = intent.category
                uiState.value?.let { viewState ->
                    val mainList = viewState.mainList
                    val categoryList = categories.value
                    categoryList?.forEach { it.isSelected = false }
                    categoryList?.firstOrNull { it.slug == category.slug }?.apply {
                        isSelected = true
                    }
                    categories.value = categoryList
                    mainList?.firstOrNull { it.type == CategoryType.MAIN_CATEGORY }?.apply {
                        slug = category.slug
                        title = category.title
                        isSelected = true
                    }
                    // Choosing a category also turns on the main filter chip.
                    mainList?.firstOrNull { it.type == CategoryType.MAIN_FILTER }?.apply {
                        isSelected = true
                    }
                    uiState.value = viewState.copy(mainList = mainList)
                }
            }
            is DoctorSearchIntent.UpdateMajor -> {
                // Same single-selection flow as UpdateCategory, applied to majors and the major
                // chip.
                val major = intent.major
                uiState.value?.let { viewState ->
                    val mainList = viewState.mainList
                    val majorList = majors.value
                    majorList?.forEach { it.isSelected = false }
                    majorList?.firstOrNull { it.slug == major.slug }?.apply {
                        isSelected = true
                    }
                    majors.value = majorList
                    mainList?.firstOrNull { it.type == CategoryType.MAIN_MAJOR }?.apply {
                        slug = major.slug
                        title = major.title
                        isSelected = true
                    }
                    // Choosing a major also turns on the main filter chip.
                    mainList?.firstOrNull { it.type == CategoryType.MAIN_FILTER }?.apply {
                        isSelected = true
                    }
                    uiState.value = viewState.copy(mainList = mainList)
                }
            }
            is DoctorSearchIntent.UpdateSort -> {
                // A sort option matches only when both slug and order are equal. Setting order on
                // the match therefore writes back the value it already has. Unlike category and
                // major, the main filter chip is not touched.
                val sort = intent.sort
                uiState.value?.let { viewState ->
                    val mainList = viewState.mainList
                    val sortList = sortOptions.value
                    sortList?.forEach { it.isSelected = false }
                    sortList?.firstOrNull { it.slug == sort.slug && it.order == sort.order }?.apply {
                        isSelected = true
                        order = sort.order
                    }
                    sortOptions.value = sortList
                    // The sort chip takes the slug, title and order of the chosen option, even if
                    // no entry in sortOptions matched.
                    mainList?.firstOrNull { it.type == CategoryType.MAIN_SORT }?.apply {
                        slug = sort.slug
                        title = sort.title
                        order = sort.order
                        isSelected = true
                    }
                    uiState.value = viewState.copy(mainList = mainList)
                }
            }

            is DoctorSearchIntent.ClearMessage -> {
                // Called once the head message has been shown. Removing it lets the next queued
                // message be observed.
                removeHeadFromQueue()
            }
        }
    }

    fun setEndOfList(endOfList: Boolean) {
        // Called with false at the start of each Search, and with true when the server reports an
        // invalid page.
        uiState.value?.let { viewState -> uiState.value = viewState.copy(isQueryExhausted = endOfList) }
    }

    /**
     * Drops the oldest message. Because the queue is changed in place, the copy is assigned only
     * to notify observers.
     */
    fun removeHeadFromQueue() {
        uiState.value?.let { viewState ->
            try {
                val queue: Queue<StateMessage> = viewState.queue
                queue.remove() // can throw exception if empty

                uiState.value = viewState.copy(queue = queue)
            } catch (e: Exception) {
                // An empty queue ends here with a debug log, and uiState is left unchanged.
                Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }
}
