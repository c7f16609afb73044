/*
 * Drives the home screen: each HomeEvent passed to handleEvent either edits one of four LiveData
 * states directly or starts an interactor flow in viewModelScope, and that flow's DataState
 * emissions are copied into the matching state. HomeState holds the profile, banners, auth token,
 * selected visit, visit content, message queue and one-shot navigation fields, while the
 * active-visit, last-visit and category states each hold their own lists. Refresh fans out into
 * Reset, ActiveVisits, LastVisits and ClearCache. handleBannerUrl turns a tapped banner URL into
 * one of the navigation fields. It reads the category list that Dismiss stores, so category links
 * resolve only after that load has delivered data.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.history.lastvisit.ActiveVisitState
import app.history.lastvisit.CategoryState
import app.history.lastvisit.HomeEvent
import app.history.lastvisit.HomeState
import app.history.lastvisit.LastVisitState
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.BannerTypes
import com.normelin.azpezeshk.patient.business.domain.models.ActiveVisit
import com.normelin.azpezeshk.patient.business.domain.models.CategoryDoctor
import com.normelin.azpezeshk.patient.business.domain.models.Profile
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.doctors.MajorDoctorList
import com.normelin.azpezeshk.patient.business.interactors.doctors.TopRateDoctorList
import com.normelin.azpezeshk.patient.business.interactors.eclinic.ActiveVisitList
import com.normelin.azpezeshk.patient.business.interactors.eclinic.LastVisitList
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitRequestContent
import com.normelin.azpezeshk.patient.business.interactors.general.BannerList
import com.normelin.azpezeshk.patient.business.interactors.general.CategoryDoctorList
import com.normelin.azpezeshk.patient.business.interactors.patients.FavoriteDoctorList
import com.normelin.azpezeshk.patient.business.interactors.patients.ProfileView
import com.normelin.azpezeshk.patient.firebase.FirebaseEventsHelper
import com.normelin.azpezeshk.patient.presentation.session.SessionManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Every dependency except sessionManager is an interactor whose execute result is collected with
 * onEach and launchIn. Each collection runs until its flow ends or viewModelScope is cancelled,
 * and calling the same event twice starts a second, parallel collection.
 */
class HomeViewModel(
    private val majorDoctorCategories: MajorDoctorList,
    private val activeVisits: ActiveVisitList,
    private val lastVisits: LastVisitList,
    private val favoriteDoctorList: FavoriteDoctorList,
    private val categoryDoctorList: CategoryDoctorList,
    private val topRateDoctorList: TopRateDoctorList,
    private val banners: BannerList,
    private val profileView: ProfileView,
    private val visitRequestContent: VisitRequestContent,
    private val sessionManager: SessionManager,

    ): ViewModel() {

    private val TAG = HomeViewModel::class.simpleName.toString()
    /**
     * Each distinct message text seen by VisitInfo is added here and never removed. A message with
     * the same text is therefore queued at most once for the life of the view model, even after
     * Cancel has taken it off the queue.
     */
    private val stateMessages : MutableList<StateMessage> = ArrayList()

    /**
     * Starts as a default HomeState and no code here sets it to null, so the !! reads inside the
     * flow callbacks rely on that.
     */
    private val _state: MutableLiveData<HomeState> = MutableLiveData(
        HomeState()
    )

    val homeState: LiveData<HomeState>  get() = _state

    private val _activeVisitState: MutableLiveData<ActiveVisitState> = MutableLiveData(
        ActiveVisitState()
    )

    val activeVisitState: LiveData<ActiveVisitState> get() = _activeVisitState

    private val _lastVisitState: MutableLiveData<LastVisitState> = MutableLiveData(
        LastVisitState()
    )

    val lastVisitState: LiveData<LastVisitState> get() = _lastVisitState

    /**
     * Four loads share this state: Start, Dismiss, ClearCache and Retry. Each writes its own list
     * plus the common isLoading flag, so the flag shows the last emission from any of them, not
     * whether all four have finished.
     */
    private val _categoryState: MutableLiveData<CategoryState> = MutableLiveData(
        CategoryState()
    )

    val categoryState: LiveData<CategoryState> get() = _categoryState

    /**
     * setValue is called synchronously in several branches, so this must run on the main thread.
     * Branches that launch a flow return at once, and their results arrive later through the
     * LiveData setters.
     */
    fun handleEvent(event: HomeEvent){
        // Each state is read once, before the event runs. Flow callbacks copy from this snapshot,
        // so a later emission replaces fields that other events set in the meantime; the category
        // callbacks copy the current category state instead, so each list keeps the others.
        val currentState = _state.value
        val currentActiveVisitState = _activeVisitState.value
        val currentCategoryState = _categoryState.value
        val currentLastVisitState = _lastVisitState.value
        when (event) {
            is HomeEvent.Cancel -> {
                try {
                    val queue = currentState?.queue
                    queue?.remove() // can throw exception if empty
                    if (currentState != null) {
                        // queue is the same object held by currentState, so remove has already
                        // changed it. The copy only posts a new state so that observers are
                        // notified.
                        _state.value = currentState?.copy(
                            queue = queue
                        )
                    }
                }catch (e: Exception){
                    // The exception is caught before the copy, so Cancel on an empty queue leaves
                    // the state untouched apart from this log line.
                    Log.d(TAG, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                }
            }
            is HomeEvent.Start -> {

                if (currentCategoryState != null) {
                    // Each emission first posts only the loading flag and then, when data is
                    // present, the data, each on a copy of the current category state.
                    majorDoctorCategories.execute().onEach { dataState->
                        _categoryState.value = _categoryState.value!!.copy(
                            isLoading = dataState.isLoading
                        )
                        dataState.data?.let { majorDoctor ->
                            _categoryState.value = _categoryState.value!!.copy(
                                doctorMajors = majorDoctor
                            )
                        }
                    }.launchIn(viewModelScope)
                }

            }
            is HomeEvent.Back -> {

                if (currentState != null) {
                    banners.execute().onEach { dataState ->
                        _state.value = _state.value!!.copy(isLoading = dataState.isLoading)

                        // The single banner list is split by type into three lists, and a banner
                        // of any other type lands in none of them. For example, types TOP, BOTTOM,
                        // TOP give two top banners, no middle ones and one bottom one.
                        dataState.data?.let { bannersList ->

                            _state.value = _state.value!!.copy(
                                banners = bannersList.filter {
                                      it.type == BannerTypes.TOP
                                },
                                bannersMiddle = bannersList.filter {
                                    it.type == BannerTypes.MIDDLE
                                },
                                bannersBottom = bannersList.filter {
                                    it.type == BannerTypes.BOTTOM
                                }
                            )

                        }

                    }.launchIn(viewModelScope)
                }

            }
            is HomeEvent.ActiveVisits -> {
                if (currentActiveVisitState != null) {
                    // needDelay is passed straight to the interactor. This branch never writes a
                    // loading flag or a message, only data.
                    activeVisits.execute(event.needDelay).onEach { dataState ->

                        dataState.data?.let { visitList ->
                            if (visitList.isEmpty()) {
                                // An empty answer is replaced by one placeholder ActiveVisit built
                                // with 0, so once data arrives the posted list always has at least
                                // one element.
                                val activeVisit =
                                    ActiveVisit(
                                        0,
                                    )
                                _activeVisitState.value = currentActiveVisitState.copy(
                                    activeVisits = listOf(activeVisit)
                                )
                            }else{
                                _activeVisitState.value = currentActiveVisitState.copy(
                                    activeVisits = visitList
                                )
                            }
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is HomeEvent.LastVisits -> {
                if (currentLastVisitState != null) {
                    // Like ActiveVisits, only data is copied; isLoading and any state message from
                    // this flow are ignored.
                    lastVisits.execute(event.needDelay).onEach { dataState ->

                        dataState.data?.let { visitList ->

                            _lastVisitState.value = currentLastVisitState.copy(
                                lastVisits = visitList
                            )

                        }

                    }.launchIn(viewModelScope)
                }
            }
            is HomeEvent.Dismiss -> {
                if (currentCategoryState != null) {
                    categoryDoctorList.execute().onEach { dataState ->
                        _categoryState.value = _categoryState.value!!.copy(
                            isLoading = dataState.isLoading
                        )
                        dataState.data?.let { category ->
                            _categoryState.value = _categoryState.value!!.copy(
                                categories = category
                            )
                            // Only data-bearing emissions overwrite this field, so it keeps the
                            // last delivered list.
                            _categories = category

                        }
                    }.launchIn(viewModelScope)
                }
            }
            is HomeEvent.Reset -> {
                if (currentState != null) {
                    profileView.execute().onEach { dataState: DataState<Profile> ->

                        _state.value = _state.value!!.copy(
                            isLoading = dataState.isLoading
                        )
                        dataState.data?.let { profile ->
                            _state.value = _state.value!!.copy(
                                profile = profile
                            )
                        }

                    }.launchIn(viewModelScope)
                }
            }
            is HomeEvent.Refresh -> {
                // The session token is copied only when the session state is non-null; otherwise
                // authToken keeps its earlier value.
                val authState = sessionManager.state.value
                if (authState != null) {
                    if (currentState != null) {
                        _state.value = currentState.copy(
                            authToken = authState.userAuthToken
                        )
                    }
                }

                // This stored token is separate from the session token above, and only this one
                // decides whether the reloads below run.
                val token = SharedPrefsHelper().token

                // With an empty stored token nothing is reloaded. Otherwise Reset, ActiveVisits,
                // LastVisits and ClearCache run in that order; Reset writes each answer onto the
                // current state, the visit lists onto the state read when their own call begins.
                if (token.isNotEmpty()){
                    // Each nested call takes its own snapshots when it starts, which is after the
                    // authToken write above. Nothing here orders the results of the four flows
                    // relative to each other.
                    handleEvent(HomeEvent.Reset.instance)
                    handleEvent(HomeEvent.ActiveVisits(false))
                    handleEvent(HomeEvent.LastVisits())
                    handleEvent(HomeEvent.ClearCache.instance)
                }


            }
            is HomeEvent.ClearCache -> {
                if (currentCategoryState != null) {
                    favoriteDoctorList.execute().onEach { dataState ->
                        _categoryState.value = _categoryState.value!!.copy(
                            isLoading = dataState.isLoading
                        )
                        dataState.data?.let { category ->
                            _categoryState.value = _categoryState.value!!.copy(
                                favoriteDoctors = category
                            )

                        }
                    }.launchIn(viewModelScope)
                }
            }
            is HomeEvent.Retry -> {
                if (currentCategoryState != null) {
                    topRateDoctorList.execute().onEach { dataState ->
                        _categoryState.value = _categoryState.value!!.copy(
                            isLoading = dataState.isLoading
                        )
                        dataState.data?.let { category ->
                            _categoryState.value = _categoryState.value!!.copy(
                                topRateDoctors = category
                            )

                        }
                    }.launchIn(viewModelScope)
                }
            }
            is HomeEvent.CacheSelectedActiveVisit -> {
                val selectedActiveAd = event.activeVisit
                if (currentState != null) {
                    // Only stores the visit; no request is made for it here.
                    _state.value = currentState.copy(
                        selectedActiveVisit = selectedActiveAd
                    )
                }
            }
            is HomeEvent.VisitInfo -> {
                val visitSlug = event.activeVisit.visitSlug
                if (currentState != null) {
                    visitRequestContent.execute(visitSlug).onEach { dataState ->
                        _state.value = currentState.copy(
                            isLoading = dataState.isLoading
                        )

                        dataState.data?.let { visitContent ->
                            _state.value = currentState.copy(
                               visit = visitContent
                            )
                        }

                        dataState.data?.let {
                            _state.value = currentState.copy(
                                visit = null
                            )
                        }

                        // A message is queued only if three checks pass. Its text must be new to
                        // stateMessages, doesMessageAlreadyExistInQueue must report it absent from
                        // the current queue, and its UI component type must not be None. For
                        // example, if two errors with the same text arrive in separate emissions,
                        // the second stops at the text check.
                        dataState.stateMessage?.let { stateMessage ->
                            //Handle errors queue
                            if(!stateMessages.any {
                                    it.response.message == stateMessage.response.message
                                }) {

                                stateMessages.add(stateMessage)

                                // The current value is re-read so the add lands on the latest
                                // queue rather than on the snapshot. The text is recorded before
                                // these checks, so a None-type message, or one arriving while the
                                // state is null, is remembered and never queued.
                                val latestState = _state.value
                                if (latestState != null) {
                                    val queue = latestState.queue
                                    if (!doesMessageAlreadyExistInQueue(
                                            stateMessage = stateMessage,
                                            queue = queue
                                        )){
                                        if(stateMessage.response.uiComponentType !is UIComponentType.None){
                                            queue.add(stateMessage)
                                            _state.value = latestState.copy(
                                                queue = queue
                                            )

                                        }

                                    }

                                }


                            }
                        }


                    }.launchIn(viewModelScope)
                }



            }


        }


    }

    /**
     * Null until Dismiss delivers data. While it is null, category banner links find nothing and
     * post nothing.
     */
    private var _categories: List<CategoryDoctor>? = null

    /**
     * The URL is classified by its text, in this order. A URL containing both "search" and "major"
     * comes first, then one containing "search" and "category", then one whose last path segment
     * is exactly "search". Anything else is treated as a website. An empty URL, or a null state,
     * does nothing, not even the event call.
     */
    fun handleBannerUrl(url: String){

        val currentState = _state.value

        if (currentState != null) {

            if (url.isNotEmpty()){
                // Called for every non-empty URL before it is classified, even when no matching
                // major or category is found afterwards.
                FirebaseEventsHelper().setAdsBannerEvent(url)

                if (url.contains("search") && url.contains("major")){
                    // For example, "a/search/major/x" gives the slug "x", which is matched against
                    // doctorMajors loaded by Start. With no match, or before Start delivers,
                    // nothing is posted.
                    val majorSlug = url.substringAfterLast('/')
                    val category = _categoryState.value?.doctorMajors?.find {
                        it.majorSlug == majorSlug
                    }
                    category?.let {
                        _state.value = currentState.copy(
                            major = category
                        )
                        // Observers active during setValue receive the copy with major set. The
                        // field is then nulled on that same object, so an observer attaching
                        // later, or any copy built from _state.value, sees null.
                        _state.value?.major = null
                    }
                }else if (url.contains("search") && url.contains("category")){
                    val categorySlug = url.substringAfterLast('/')
                    val category = _categories?.find {
                        it.slug == categorySlug
                    }
                    category?.let {
                        _state.value = currentState.copy(
                            category = category
                        )
                        // The same one-shot reset as for major, so the category is seen only by
                        // observers active at the moment it is posted.
                        _state.value?.category = null
                    }

                }else if (url.substringAfterLast('/') == "search"){

                    // The last segment must equal "search" exactly: "x/search" matches, but
                    // "x/search?q=1" falls through to website.
                    _state.value = currentState.copy(
                        openDoctors = true
                    )

                    _state.value?.openDoctors = false
                }else{
                    _state.value = currentState.copy(
                        website = url
                    )
                    // The same one-shot pattern: website is nulled after posting, just as
                    // openDoctors is set back to false above.
                    _state.value?.website = null
                }
            }


        }

    }

}
