/*
 * Builds the home screen: it inflates the layout, puts a lazily built adapter on each of nine
 * lists, and observes four states from HomeViewModel through observer objects that receive the
 * fragment itself. User actions go two ways. Some become navigation actions, and each of those
 * runs only while the current destination is still homeFragment. The others become HomeEvent calls
 * on the view model. On each resume it clears the app's notifications, sends a fixed batch of
 * events, and 100 ms later asks for active and last visits if a token is stored. MainActivity
 * holds this fragment as its receiver and doctor listener, set in onAttach, so broadcasts and
 * doctor picks come back here.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.home

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.HomeBindingBase as FragmentHomeBinding
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.normelin.azpezeshk.patient.presentation.widget.overflowindicator.OverflowPagerIndicator
import app.history.lastvisit.HiltFragmentBase
import app.history.lastvisit.HomeEvent
import app.history.lastvisit.HomeFragmentObserver
import app.history.lastvisit.HomeObserver
import app.ui.ext.setOnClickAction
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.datasource.network.users.request.NotificationTypes
import com.normelin.azpezeshk.patient.business.domain.models.ActiveVisit
import com.normelin.azpezeshk.patient.business.domain.models.CategoryDoctor
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.models.History
import com.normelin.azpezeshk.patient.business.domain.models.MajorDoctor
import com.normelin.azpezeshk.patient.business.interactors.doctors.SortOptions
import com.normelin.azpezeshk.patient.firebase.NotificationBroadCastReceiver
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import com.normelin.azpezeshk.patient.presentation.main.MainActivity
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter.ActiveVisitAdapter
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter.CategoryAdapter
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter.FavoriteDoctorAdapter as DoctorAdapter
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter.LastVisitAdapter
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter.MajorDoctorAdapter as MajorAdapter
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter.TopRateDoctorAdapter
import dagger.hilt.android.AndroidEntryPoint
import homebanner.BannerAdapter
import homebanner.BottomBannerAdapter
import snaphelper.IndicatorSnapHelper
import ui.DialogHelper.Companion.show

// The layout's views that the binding holds only inside its includes, looked up by id
private val FragmentHomeBinding.activeVisitListView get() = root.findViewById<RecyclerView>(R.id.activeVisitListView)
/**
 * Each getter runs findViewById over the whole view tree on every access, with no caching, so
 * onViewCreated repeats these lookups each time it reads a property.
 */
private val FragmentHomeBinding.lastVisitListView get() = root.findViewById<RecyclerView>(R.id.lastVisitListView)
private val FragmentHomeBinding.majorListView get() = root.findViewById<RecyclerView>(R.id.majorListView)
private val FragmentHomeBinding.categoryListView get() = root.findViewById<RecyclerView>(R.id.categoryListView)
private val FragmentHomeBinding.myFavListView get() = root.findViewById<RecyclerView>(R.id.myFavListView)
private val FragmentHomeBinding.selectedListView get() = root.findViewById<RecyclerView>(R.id.selectedListView)
private val FragmentHomeBinding.adsListView get() = root.findViewById<RecyclerView>(R.id.adsListView)
private val FragmentHomeBinding.adsMiddleListView get() = root.findViewById<RecyclerView>(R.id.adsMiddleListView)
private val FragmentHomeBinding.adsBottomListView get() = root.findViewById<RecyclerView>(R.id.adsBottomListView)
private val FragmentHomeBinding.adsLayout get() = root.findViewById<View>(R.id.ads_layout)
private val FragmentHomeBinding.adsMiddleLayout get() = root.findViewById<View>(R.id.ads_middle_layout)
private val FragmentHomeBinding.adsBottomLayout get() = root.findViewById<View>(R.id.ads_bottom_layout)
private val FragmentHomeBinding.lastVisitLayout get() = root.findViewById<View>(R.id.last_visit_layout)
/**
 * Defined on View rather than on the binding so the lookup can start inside one container; the
 * four containers share the same indicator id, and searching each subtree finds that container's
 * own indicator.
 */
private val View.viewOverflowPagerIndicator get() = findViewById<OverflowPagerIndicator>(R.id.viewOverflowPagerIndicator)
private val FragmentHomeBinding.searchEdit get() = root.findViewById<EditText>(R.id.searchEdit)
private val FragmentHomeBinding.searchButton get() = root.findViewById<View>(R.id.searchButton)
private val FragmentHomeBinding.refreshButton get() = root.findViewById<View>(R.id.refreshButton)
private val FragmentHomeBinding.refreshView get() = root.findViewById<TextView>(R.id.refreshView)
private val FragmentHomeBinding.notificationButton get() = root.findViewById<View>(R.id.notificationButton)
private val FragmentHomeBinding.notificationToggle get() = root.findViewById<View>(R.id.notificationToggle)
private val FragmentHomeBinding.topDocButton get() = root.findViewById<View>(R.id.topDocButton)
private val FragmentHomeBinding.myDocButton get() = root.findViewById<View>(R.id.myDocButton)
private val FragmentHomeBinding.activeInfo get() = root.findViewById<View>(R.id.activeInfo)
private val FragmentHomeBinding.lastInfo get() = root.findViewById<View>(R.id.lastInfo)
private val FragmentHomeBinding.topInfo get() = root.findViewById<View>(R.id.topInfo)
private val FragmentHomeBinding.favInfo get() = root.findViewById<View>(R.id.favInfo)
private val FragmentHomeBinding.azInfo get() = root.findViewById<View>(R.id.azInfo)

@AndroidEntryPoint
class HomeFragment
    : HiltFragmentBase(),
    CategoryAdapter.CategoryClickListener,
    ActiveVisitAdapter.ActiveVisitClickListener,
    LastVisitAdapter.LastVisitClickListener,
    TopRateDoctorAdapter.TopRateDoctorAdapterListener,
    DoctorAdapter.DoctorClickListener,
    MajorAdapter.MajorAdapterListener, NotificationBroadCastReceiver.NotificationReceiverListener,
    MainActivity.DoctorSelectListener {

    // Set in onCreateView and cleared in onDestroyView. Code that can run after the view is gone,
    // such as the delayed block and broadcast callbacks, reads this field with ?. instead of using
    // binding, whose !! would throw.
    private var _binding: FragmentHomeBinding? = null

    // Only valid between onCreateView and onDestroyView.
    val binding get() = _binding!!

    // Scoped to this fragment, so it outlives each view instance; the banner adapters receive it
    // as well.
    val viewModel: HomeViewModel by viewModels()

    // The adapters belong to the fragment, not the view, and are built on first access in
    // onViewCreated. When the view is recreated, for example on return from the back stack, the
    // same instances are attached again and keep their items.
    val activeVisitAdapter by lazy {
        ActiveVisitAdapter(this)
    }

    val lastVisitAdapter by lazy {
        LastVisitAdapter(this)
    }

    // Separate from bannerAdapter even though it is the same class: each banner list gets its own
    // adapter instance.
    val bannerMiddleAdapter by lazy {
        BannerAdapter(viewModel)
    }
    val bannerAdapter by lazy {
        BannerAdapter(viewModel)
    }
    val bannerBottomAdapter by lazy {
        BottomBannerAdapter(viewModel)
    }
    val majorAdapter by lazy {
        MajorAdapter(this)
    }

    val topRateDoctorAdapter by lazy {
        TopRateDoctorAdapter(this)
    }

    val categoryAdapter by lazy {
        CategoryAdapter(this)
    }

    val favoriteDoctorAdapter by lazy {
        DoctorAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With a null parent, the root view's layout_ attributes are not resolved against a
        // container; the layoutInflater property is used instead of the inflater parameter.
        _binding = FragmentHomeBinding.inflate(
            layoutInflater, null, false
        )
        return binding.root
    }

    // Every filter defaults to null, so each caller sets only its own. The arguments go to the
    // generated action in the order searchKey, major, category, sort value. A null sort passes
    // null; SortOptions.RATE passes RATE.value.
    fun navigateToDoctors(
        sort: SortOptions? = null,
        major: MajorDoctor? = null,
        category: CategoryDoctor? = null,
        searchKey: String? = null,
    ) {
        val action = HomeFragmentDirections
            .actionHomeToDoctorSearch(
                searchKey, major, category, sort?.value
            )
        // The destination check stops a second tap, or a callback that arrives after navigation
        // has started, from running an action the new destination doesn't define. Navigation
        // throws IllegalArgumentException in that case. A null current destination skips
        // navigation.
        findNavController().currentDestination?.let {
            if (it.id == R.id.homeFragment) {
                findNavController().navigate(action)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // and registered again for each new view.
        viewModel.homeState.observe(
            viewLifecycleOwner,
            HomeObserver(this, 0)
        )
        viewModel.categoryState.observe(
            viewLifecycleOwner,
            HomeFragmentObserver(this, defaultIndex)
        )
        viewModel.activeVisitState.observe(
            viewLifecycleOwner,
            HomeObserver(this, 1)
        )
        viewModel.lastVisitState.observe(
            viewLifecycleOwner,
            HomeFragmentObserver(this, 1)
        )

        // The binding gets its loading flag and the view model before any list adapter is
        // attached.
        binding.setLoading(false)
        binding.setViewModel(viewModel)
        binding.activeVisitListView.adapter = activeVisitAdapter
        binding.lastVisitListView.adapter = lastVisitAdapter
        binding.majorListView.adapter = majorAdapter
        binding.categoryListView.adapter = categoryAdapter
        binding.myFavListView.adapter = favoriteDoctorAdapter
        binding.selectedListView.adapter = topRateDoctorAdapter
        binding.adsListView.adapter = bannerAdapter
        binding.adsMiddleListView.adapter = bannerMiddleAdapter
        binding.adsBottomListView.adapter = bannerBottomAdapter

        // The indicator is bound to the list first, then wrapped in a snap helper.
        // SnapHelper.attachToRecyclerView throws if the list already has an OnFlingListener, so
        // the helper is attached only when none is set. The same three steps repeat for the middle
        // banner, bottom banner and last-visit lists.
        binding.adsLayout.viewOverflowPagerIndicator.attachToRecyclerView(binding.adsListView)
        IndicatorSnapHelper(binding.adsLayout.viewOverflowPagerIndicator).apply {
            if (binding.adsListView.onFlingListener == null) {
                attachToRecyclerView(binding.adsListView)
            }
        }
        binding.adsMiddleLayout.viewOverflowPagerIndicator.attachToRecyclerView(binding.adsMiddleListView)
        IndicatorSnapHelper(binding.adsMiddleLayout.viewOverflowPagerIndicator).apply {
            if (binding.adsMiddleListView.onFlingListener == null) {
                attachToRecyclerView(binding.adsMiddleListView)
            }
        }
        binding.adsBottomLayout.viewOverflowPagerIndicator.attachToRecyclerView(binding.adsBottomListView)
        IndicatorSnapHelper(binding.adsBottomLayout.viewOverflowPagerIndicator).apply {
            if (binding.adsBottomListView.onFlingListener == null) {
                attachToRecyclerView(binding.adsBottomListView)
            }
        }
        binding.lastVisitLayout.viewOverflowPagerIndicator.attachToRecyclerView(binding.lastVisitListView)
        IndicatorSnapHelper(binding.lastVisitLayout.viewOverflowPagerIndicator).apply {
            if (binding.lastVisitListView.onFlingListener == null) {
                attachToRecyclerView(binding.lastVisitListView)
            }
        }

        // Only the keyboard's search action is consumed (true). Any other action returns false, so
        // the default editor handling still runs.
        binding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    onSearch()
                    true
                }
                else -> false
            }
        }
        binding.searchButton.setOnClickAction {
            onSearch()
        }

        binding.refreshButton.setOnClickAction {
            // The label changes to the loading text here; the delayed block in onResume sets it
            // back to the refresh text.
            binding.refreshView.text =
                getString(R.string.loading)
            // Spin the refresh button until the reload finishes.
            val rotate = RotateAnimation(
                360f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.interpolator = LinearInterpolator()
            rotate.repeatCount = Animation.INFINITE
            rotate.duration = 700
            binding.refreshButton.startAnimation(rotate)
            // Both lists are requested again with the flag set to true, while onResume and
            // onDataReceived pass false.
            viewModel.handleEvent(HomeEvent.ActiveVisits(true))
            viewModel.handleEvent(HomeEvent.LastVisits(true))
        }

        // Opens notifications with the NOTIFY type, then hides the unread toggle even when the
        // destination check blocked navigation.
        binding.notificationButton.setOnClickAction {
            val action = HomeFragmentDirections
                .actionHomeToNotification(NotificationTypes.NOTIFY)
            findNavController().currentDestination?.let {
                if (it.id == R.id.homeFragment) {
                    findNavController().navigate(action)
                }
            }
            binding.notificationToggle.visibility = View.GONE
        }

        binding.topDocButton.setOnClickAction {
            navigateToDoctors(
                sort = SortOptions.RATE
            )
        }

        // Passes the favorites from the current category state as an array. The argument is null
        // when that state has no value yet or holds no favorites list.
        binding.myDocButton.setOnClickAction {
            val action =
                HomeFragmentDirections.actionHomeToDoctorFavorite(
                    viewModel.categoryState.value
                        ?.favoriteDoctors?.toTypedArray()
                )
            findNavController().currentDestination?.let {
                if (it.id == R.id.homeFragment) {
                    findNavController().navigate(action)
                }
            }
        }

        // The five info buttons follow one pattern: a dialog through uiCommunicationListener with
        // a title, a message, status NONE, and the same positional true.
        binding.activeInfo.setOnClickAction {
            uiCommunicationListener.show(
                title = getString(R.string.title_active_info),
                message = getString(R.string.desc_active_info),
                uiType = GeneralDialogFragment.Status.NONE,
                true
            )
        }

        binding.lastInfo.setOnClickAction {
            uiCommunicationListener.show(
                title = getString(R.string.title_last_visit),
                message = getString(R.string.desc_last_info),
                uiType = GeneralDialogFragment.Status.NONE,
                true
            )
        }

        binding.topInfo.setOnClickAction {
            uiCommunicationListener.show(
                title = getString(R.string.top_doctors),
                message = getString(R.string.desc_top_info),
                uiType = GeneralDialogFragment.Status.NONE,
                true
            )
        }

        binding.favInfo.setOnClickAction {
            uiCommunicationListener.show(
                title = getString(R.string.my_doctors),
                message = getString(R.string.desc_fav_info),
                uiType = GeneralDialogFragment.Status.NONE,
                true
            )
        }
        binding.azInfo.setOnClickAction {
            uiCommunicationListener.show(
                title = getString(R.string.a_z_of_health),
                message = getString(R.string.desc_az_info),
                uiType = GeneralDialogFragment.Status.NONE,
                true
            )
        }
    }

    // Runs on every return to the screen, including back-navigation, so the events below go out
    // again each time.
    override fun onResume() {
        super.onResume()
        val manager =
            requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // cancelAll removes every notification this app has posted, not only those related to the
        // home screen.
        manager.cancelAll()
        // Five events go out in this order on every resume: Back, Start, Dismiss, Retry, Refresh.
        viewModel.handleEvent(HomeEvent.Back.instance)
        viewModel.handleEvent(HomeEvent.Start.instance)
        viewModel.handleEvent(HomeEvent.Dismiss.instance)
        viewModel.handleEvent(HomeEvent.Retry.instance)
        viewModel.handleEvent(HomeEvent.Refresh.instance)
        // The token is read once, at resume time. The delayed block uses that value even if the
        // token changes during the 100 ms.
        val hasToken = SharedPrefsHelper().token.isNotEmpty()
        // Posted to the main looper and not removed in onDestroyView, so the block can run after
        // the view is gone.
        Handler(Looper.getMainLooper()).postDelayed({
            if (hasToken) {
                viewModel.handleEvent(HomeEvent.ActiveVisits(false))
                viewModel.handleEvent(HomeEvent.LastVisits(false))
            }
            // The view may be gone by now (a link that opens another tab): then there is no label to reset.
            _binding?.refreshView?.text = getString(R.string.refresh)
        }, 100)
    }

    // Dropping the binding keeps the fragment from holding the old view tree while it sits on the
    // back stack.
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // The raw text is used without trimming. An empty field does nothing, but "  " is not empty,
    // so it navigates with searchKey "  ".
    private fun onSearch() {
        val searchKey = binding.searchEdit.text.toString()
        if (searchKey.isNotEmpty()) {
            navigateToDoctors(searchKey = searchKey)
        }
    }

    // Called from MainActivity through DoctorSelectListener; it opens the same detail screen as
    // onDoctorClick.
    override fun onDoctorSelected(obj: Doctor) {
        val action =
            HomeFragmentDirections.actionHomeToDoctorDetail(obj)
        findNavController().currentDestination?.let {
            if (it.id == R.id.homeFragment) {
                findNavController().navigate(action)
            }
        }
    }

    // Called by the favorite-doctor adapter when a row is tapped.
    override fun onDoctorClick(obj: Doctor) {
        val action =
            HomeFragmentDirections.actionHomeToDoctorDetail(obj)
        findNavController().currentDestination?.let {
            if (it.id == R.id.homeFragment) {
                findNavController().navigate(action)
            }
        }
    }

    // Opens the history detail for the tapped last-visit item, with the same destination check as
    // the other navigations.
    override fun onLastVisitClick(obj: History) {
        val action =
            HomeFragmentDirections.actionHomeToHistoryDetail(obj)
        findNavController().currentDestination?.let {
            if (it.id == R.id.homeFragment) {
                findNavController().navigate(action)
            }
        }
    }

    // The selected visit is cached before its info is requested, in that order. The toggle uses
    // _binding? because this is an adapter callback.
    override fun onActiveVisitClick(obj: ActiveVisit) {
        uiCommunicationListener.isAllPermissionsGranted()
        _binding?.notificationToggle?.visibility = View.GONE
        viewModel.handleEvent(HomeEvent.CacheSelectedActiveVisit(obj))
        viewModel.handleEvent(HomeEvent.VisitInfo(obj))
    }

    // Only the category is set, so the search, major and sort filters stay null.
    override fun onCategoryClick(obj: CategoryDoctor) {
        navigateToDoctors(category = obj)
    }

    // Only the major is set, so the search, category and sort filters stay null.
    override fun onMajorClicked(obj: MajorDoctor) {
        navigateToDoctors(major = obj)
    }

    // Registers this fragment with the host activity only when that host is MainActivity; with any
    // other host, neither listener is set.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            if (context is MainActivity) {
                context.receiverListener = this
                context.doctorListener = this
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    // Any broadcast shows the unread toggle. Every action except IncomingCall also requests active
    // visits again, including a null action, since null is not equal to IncomingCall.
    override fun onDataReceived(action: NotificationBroadCastReceiver.ReceiverAction?, data: Any?) {
        _binding?.notificationToggle?.visibility = View.VISIBLE
        if (action != NotificationBroadCastReceiver.ReceiverAction.IncomingCall) {
            viewModel.handleEvent(HomeEvent.ActiveVisits(false))
        }
    }

    companion object {
        /**
         * Passed as the index for the category state observer.
         */
        const val defaultIndex = 0
    }
}
