/*
 * Shows a doctor's profile, taken from the navigation arguments, in a data-binding layout. Taps on
 * the message, video and voice buttons become visit requests to the view model, or a login
 * redirect when no token is stored. A scroll listener is added in onStart and removed in onStop or
 * on back. It slides a bottom bar of visit buttons in once the page is scrolled past 60 percent,
 * and out again below that. The "more" buttons expand the schedule and about sections by letting
 * their height wrap their content.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.doctorDetails

import android.os.Bundle
import android.transition.Fade
import android.transition.Transition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.DoctorProfileBinding
import app.callback.FragmentObserver
import app.doctordetails.BaseDoctorDetailsFragment
import doctordetails.CommentScrollListener
import app.doctordetails.DoctorDetailsEvent
import app.doctordetails.DoctorDetailsArgs
import app.ui.ext.ViewHideAnimationListener
import app.ui.ext.setOnClickAction
import app.ui.list.CommentAdapter
import app.ui.list.ScheduleDayAdapter
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

class DoctorDetailsFragment : BaseDoctorDetailsFragment(), ViewTreeObserver.OnScrollChangedListener {

    companion object {
        /**
         * Child index of the scroll view's content view, whose bottom gives the scrollable height.
         */
        const val DEFAULT_INDEX = 0
    }

    val viewModel: DoctorDetailsViewModel by viewModels()
    val navArgs: DoctorDetailsArgs by navArgs()

    // The layout's views, looked up in the current view
    private val nestedScrollView get() = requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
    private val commentListView get() = requireView().findViewById<RecyclerView>(R.id.commentListView)
    private val scheduleListView get() = requireView().findViewById<RecyclerView>(R.id.scheduleListView)
    private val moreScheduleButton get() = requireView().findViewById<View>(R.id.moreScheduleButton)
    private val bottomButtonsLayout get() = requireView().findViewById<View>(R.id.bottomButtonsLayout)
    private val imageLayout get() = requireView().findViewById<View>(R.id.imageLayout)
    private val backButton get() = requireView().findViewById<View>(R.id.backButton)
    private val shareButton get() = requireView().findViewById<View>(R.id.shareButton)
    private val startMessageButton get() = requireView().findViewById<View>(R.id.startMessageButton)
    private val startMessageButtonTab get() = requireView().findViewById<View>(R.id.startMessageButtonTab)
    private val startVideoButton get() = requireView().findViewById<View>(R.id.startVideoButton)
    private val startVideoButtonTab get() = requireView().findViewById<View>(R.id.startVideoButtonTab)
    private val startVoiceButton get() = requireView().findViewById<View>(R.id.startVoiceButton)
    private val startVoiceButtonTab get() = requireView().findViewById<View>(R.id.startVoiceButtonTab)
    private val moreAboutButton get() = requireView().findViewById<View>(R.id.moreAboutButton)
    private val aboutLayout get() = requireView().findViewById<View>(R.id.aboutLayout)

    val commentAdapter by lazy { CommentAdapter() }
    val scheduleAdapter by lazy { ScheduleDayAdapter() }

    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null assertions below assume the
     * view currently exists.
     */
    var binding: DoctorProfileBinding? = null

    private val fadeTransition: Transition = Fade()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DoctorProfileBinding.inflate(layoutInflater)
        return getPersistentView(binding!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Works out how far the page is scrolled, as a percentage of the most it can scroll. Example:
     * content bottom 3000 and view height 1000 give 2000; scrollY 1300 gives 65, so the bar is
     * shown.
     */
    override fun onScrollChanged() {
        val scrollView = (nestedScrollView) ?: return
        val totalPossibleScroll: Float =
            (scrollView.getChildAt(DEFAULT_INDEX).bottom - scrollView.height).toFloat()
        val percentageScrolled: Float = (scrollView.scrollY / totalPossibleScroll) * 100

        // Goes on only once the schedule is expanded (its "more" button is GONE) or the comment
        // list is visible.
        if (moreScheduleButton.visibility != View.GONE && commentListView.visibility != View.VISIBLE) return
        // The bar is handled only when the doctor offers at least one of video, chat or voice; a
        // null doctor counts as offering none.
        if (binding!!.doctor?.video != true && binding!!.doctor?.chat != true && binding!!.doctor?.voice != true) return

        if (percentageScrolled > 60f) {
            if (bottomButtonsLayout.visibility != View.VISIBLE) {
                // Made visible first so the slide is seen; the animation starts one bar height
                // below and ends in place.
                bottomButtonsLayout.visibility = View.VISIBLE
                val animate = TranslateAnimation(
                    0f, 0f,
                    bottomButtonsLayout.height.toFloat(), 0f
                )
                animate.duration = 500
                // fillAfter keeps the bar at the animation's end position after the 500 ms run.
                animate.fillAfter = true
                bottomButtonsLayout.startAnimation(animate)
            }
        } else {
            if (bottomButtonsLayout.visibility != View.GONE) {
                // Visibility is not changed here; the layout is handed to
                // ViewHideAnimationListener for the end of the slide. Until the layout is GONE,
                // each scroll event under the threshold starts this slide again.
                val animate = TranslateAnimation(
                    0f, 0f,
                    0f,
                    bottomButtonsLayout.height.toFloat()
                )
                animate.duration = 500
                animate.fillAfter = true
                animate.setAnimationListener(ViewHideAnimationListener(bottomButtonsLayout))
                bottomButtonsLayout.startAnimation(animate)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is tied to viewLifecycleOwner, so it ends when the view is destroyed.
        subscribeObservers()
        // Binding the doctor fills the layout and supplies the video, chat and voice flags read in
        // onScrollChanged.
        binding!!.doctor = navArgs.doctor

        scheduleListView.adapter = scheduleAdapter

        commentListView.adapter = commentAdapter
        // The comment scroll listener is attached only when the list already has a layout manager.
        commentListView.layoutManager?.let {
            nestedScrollView.setOnScrollChangeListener(
                CommentScrollListener(
                    it, this@DoctorDetailsFragment, commentListView
                )
            )
        }


        fadeTransition.duration = 600
        fadeTransition.addTarget(imageLayout)

        backButton.setOnClickAction {
            // The scroll listener is removed before leaving, because it was added to the view tree
            // observer in onStart.
            nestedScrollView.viewTreeObserver.removeOnScrollChangedListener(this)
            findNavController().popBackStack()
        }

        shareButton.setOnClickAction {
            // Sharing has no action
        }
        // Each visit type has two buttons, and both send the same type to requestVisit.
        startMessageButton.setOnClickAction {
            requestVisit(VisitTypes.Chat)
        }
        startMessageButtonTab.setOnClickAction {
            requestVisit(VisitTypes.Chat)
        }

        startVideoButton.setOnClickAction {
            requestVisit(VisitTypes.VideoCall)
        }
        startVideoButtonTab.setOnClickAction {
            requestVisit(VisitTypes.VideoCall)
        }

        startVoiceButton.setOnClickAction {
            requestVisit(VisitTypes.VoiceCall)
        }
        startVoiceButtonTab.setOnClickAction {
            requestVisit(VisitTypes.VoiceCall)
        }

        moreScheduleButton.setOnClickAction {
            // Wrap-content height lets the schedule list show all its rows. Hiding the button also
            // passes the check in onScrollChanged, so the bottom bar can appear.
            scheduleListView.layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            moreScheduleButton.visibility = View.GONE
        }

        moreAboutButton.setOnClickAction {
            // Same expansion as the schedule, for the about section.
            aboutLayout.layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            moreAboutButton.visibility = View.GONE
        }
    }

    // Sends the user to login when there is no token, else asks the view model for a visit
    private fun requestVisit(visitType: VisitTypes) {
        // Nothing happens when no doctor was passed; otherwise the doctor's slug and the chosen
        // type go into the visit check event.
        navArgs.doctor?.let { doctor ->
            if (SharedPrefsHelper().getToken().isEmpty()) {
                uiCommunicationListener.redirectToLogin(true)
            } else {
                viewModel.handleIntent(DoctorDetailsEvent.VisitCheckerEvent(doctor.slug, visitType))
            }
        }
    }

    private fun subscribeObservers() {
        viewModel.uiState.observe(viewLifecycleOwner, FragmentObserver(this, 14))
    }

    override fun onStart() {
        super.onStart()
        // Added here and removed in onStop, so the bar reacts to scrolling only while the fragment
        // is started.
        nestedScrollView.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onStop() {
        // Removed before super.onStop while the view is still available to requireView.
        nestedScrollView.viewTreeObserver.removeOnScrollChangedListener(this)
        super.onStop()
    }

}
