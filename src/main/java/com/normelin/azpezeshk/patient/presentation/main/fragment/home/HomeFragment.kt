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
import app.databinding.FragmentHomeBinding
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
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter.DoctorAdapter
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter.LastVisitAdapter
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter.MajorAdapter
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter.TopRateDoctorAdapter
import dagger.hilt.android.AndroidEntryPoint
import homebanner.BannerAdapter
import homebanner.BottomBannerAdapter
import snaphelper.IndicatorSnapHelper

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

    private var _binding: FragmentHomeBinding? = null

    // Only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    private val viewModel: HomeViewModel by viewModels()

    private val activeVisitAdapter by lazy {
        ActiveVisitAdapter(this)
    }

    private val lastVisitAdapter by lazy {
        LastVisitAdapter(this)
    }

    // The top and middle banners use separate BannerAdapter instances, so each RecyclerView holds
    // its own adapter.
    private val bannerMiddleAdapter by lazy {
        BannerAdapter(viewModel)
    }
    private val bannerAdapter by lazy {
        BannerAdapter(viewModel)
    }
    private val bannerBottomAdapter by lazy {
        BottomBannerAdapter(viewModel)
    }
    private val majorAdapter by lazy {
        MajorAdapter(this)
    }

    private val topRateDoctorAdapter by lazy {
        TopRateDoctorAdapter(this)
    }

    private val categoryAdapter by lazy {
        CategoryAdapter(this)
    }

    private val favoriteDoctorAdapter by lazy {
        DoctorAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent. The fragment framework attaches the returned root to the
        // container.
        _binding = FragmentHomeBinding.inflate(
            layoutInflater, null, false
        )
        return binding.root
    }

    private fun navigateToDoctors(
        sort: SortOptions? = null,
        major: MajorDoctor? = null,
        category: CategoryDoctor? = null,
        searchKey: String? = null,
    ) {
        val action = HomeFragmentDirections
            .actionHomeToDoctorSearch(
                searchKey, major, category, sort?.value
            )
        // Navigate only while home is the current destination. A second tap, or a callback
        // arriving after navigation has already left home, would otherwise fire an action that is
        // not defined from the new destination and throw.
        findNavController().currentDestination?.let {
            if (it.id == R.id.homeFragment) {
                findNavController().navigate(action)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each state has its own observer. The second argument is an index: 0 for home and
        // doctors, 1 for active and last visits.
        viewModel.homeState.observe(
            viewLifecycleOwner,
            HomeObserver(this, 0)
        )
        viewModel.doctorsState.observe(
            viewLifecycleOwner,
            HomeFragmentObserver(this, defaultIndex)
        )
        viewModel.activeVisitsState.observe(
            viewLifecycleOwner,
            HomeObserver(this, 1)
        )
        viewModel.lastVisitsState.observe(
            viewLifecycleOwner,
            HomeFragmentObserver(this, 1)
        )

        // Sets the loading flag to false on first bind.
        binding.loading = false
        binding.viewModel = viewModel
        binding.activeVisitListView.adapter = activeVisitAdapter
        binding.lastVisitListView.adapter = lastVisitAdapter
        binding.majorListView.adapter = majorAdapter
        binding.categoryListView.adapter = categoryAdapter
        binding.myFavListView.adapter = favoriteDoctorAdapter
        binding.selectedListView.adapter = topRateDoctorAdapter
        binding.adsListView.adapter = bannerAdapter
        binding.adsMiddleListView.adapter = bannerMiddleAdapter
        binding.adsBottomListView.adapter = bannerBottomAdapter

        // The indicator is attached before the snap helper, which receives the same indicator so
        // it can drive it as pages snap.
        binding.adsLayout.viewOverflowPagerIndicator.attachToRecyclerView(binding.adsListView)
        IndicatorSnapHelper(binding.adsLayout.viewOverflowPagerIndicator).apply {
            // A RecyclerView accepts only one OnFlingListener, and attachToRecyclerView throws if
            // a different one is already set. The check keeps a second attach from failing when
            // the view already has a snap helper.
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
            // The refresh button passes true to both events, while onResume and incoming
            // notifications pass false. The animation repeats forever, so it stops only when the
            // view or whatever handles these states clears it.
            viewModel.setStateEvent(HomeEvent.ActiveVisits(true))
            viewModel.setStateEvent(HomeEvent.LastVisits(true))
        }

        binding.notificationButton.setOnClickAction {
            val action = HomeFragmentDirections
                .actionHomeToNotification(NotificationTypes.NOTIFY)
            findNavController().currentDestination?.let {
                if (it.id == R.id.homeFragment) {
                    findNavController().navigate(action)
                }
            }
            // The toggle is hidden after the navigate call, even when navigation was skipped
            // because home was not current.
            binding.notificationToggle.visibility = View.GONE
        }

        binding.topDocButton.setOnClickAction {
            navigateToDoctors(
                sort = SortOptions.RATE
            )
        }

        binding.myDocButton.setOnClickAction {
            val action =
                HomeFragmentDirections.actionHomeToDoctorFavorite(
                    viewModel.doctorsState.value
                        ?.favoriteDoctors?.toTypedArray()
                )
            findNavController().currentDestination?.let {
                if (it.id == R.id.homeFragment) {
                    findNavController().navigate(action)
                }
            }
        }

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

    override fun onResume() {
        super.onResume()
        // Opening home clears every notification this app has posted, not just visit-related ones.
        val manager =
            requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
        viewModel.setStateEvent(HomeEvent.Back)
        viewModel.setStateEvent(HomeEvent.Start)
        viewModel.setStateEvent(HomeEvent.Dismiss)
        viewModel.setStateEvent(HomeEvent.Retry)
        viewModel.setStateEvent(HomeEvent.Refresh)
        val hasToken = SharedPrefsHelper().token.isNotEmpty()
        // The reload posts 100 ms after the events above, so it runs after Back, Start, Dismiss,
        // Retry and Refresh have been queued. The token is read once, before the delay. Without a
        // token, the active and last visit lists are not requested; the refresh label is reset
        // either way.
        Handler(Looper.getMainLooper()).postDelayed({
            if (hasToken) {
                viewModel.setStateEvent(HomeEvent.ActiveVisits(false))
                viewModel.setStateEvent(HomeEvent.LastVisits(false))
            }
            // This reads binding inside a delayed callback. If the view is destroyed within the
            // 100 ms, _binding is null and binding throws.
            binding.refreshView.text = getString(R.string.refresh)
        }, 100)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive. Later calls to
        // binding throw until onCreateView runs again.
        _binding = null
    }

    private fun onSearch() {
        val searchKey = binding.searchEdit.text.toString()
        // An empty query is ignored. Whitespace-only text is not empty and still triggers a
        // search.
        if (searchKey.isNotEmpty()) {
            navigateToDoctors(searchKey = searchKey)
        }
    }

    override fun onDoctorSelected(obj: Doctor?) {
        val action =
            HomeFragmentDirections.actionHomeToDoctorDetail(obj)
        findNavController().currentDestination?.let {
            if (it.id == R.id.homeFragment) {
                findNavController().navigate(action)
            }
        }
    }

    override fun onDoctorClick(obj: Doctor) {
        val action =
            HomeFragmentDirections.actionHomeToDoctorDetail(obj)
        findNavController().currentDestination?.let {
            if (it.id == R.id.homeFragment) {
                findNavController().navigate(action)
            }
        }
    }

    override fun onLastVisitClick(obj: History) {
        val action =
            HomeFragmentDirections.actionHomeToHistoryDetail(obj)
        findNavController().currentDestination?.let {
            if (it.id == R.id.homeFragment) {
                findNavController().navigate(action)
            }
        }
    }

    override fun onActiveVisitClick(obj: ActiveVisit) {
        // The result of the permission check is not used here.
        uiCommunicationListener.isAllPermissionsGranted()
        // Uses _binding with safe calls because this listener can run when no view exists; binding
        // would throw there.
        _binding?.notificationToggle?.visibility = View.GONE
        viewModel.setStateEvent(HomeEvent.CacheSelectedActiveVisit(obj))
        viewModel.setStateEvent(HomeEvent.VisitInfo(obj))
    }

    override fun onCategoryClick(obj: CategoryDoctor) {
        navigateToDoctors(category = obj)
    }

    override fun onMajorClicked(obj: MajorDoctor) {
        navigateToDoctors(major = obj)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Registers this fragment as MainActivity's receiver and doctor listener. The is check
            // already prevents a bad cast. With any other host, nothing is registered.
            if (context is MainActivity) {
                context.receiverListener = this
                context.doctorListener = this
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    override fun onDataReceived(action: NotificationBroadCastReceiver.ReceiverAction?, data: Any?) {
        // Called from MainActivity's notification receiver, which may fire while this fragment has
        // no view. Any notification shows the toggle. Incoming calls do not reload active visits;
        // every other action does.
        _binding?.notificationToggle?.visibility = View.VISIBLE
        if (action != NotificationBroadCastReceiver.ReceiverAction.IncomingCall) {
            viewModel.setStateEvent(HomeEvent.ActiveVisits(false))
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
