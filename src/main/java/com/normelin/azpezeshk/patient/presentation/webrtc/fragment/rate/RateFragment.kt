/*
 * Shows the post-call rating form, passes user input to RateViewModel as RateEvents, and renders
 * each RateState it observes. The rating and trimmed comment are pushed as CacheRate and
 * CacheComment whenever the fragment pauses and again just before OnSubmit, so the view model
 * holds the latest input when it submits. Each observed state drives the progress bar and hands
 * the message queue to handleStateMessage, whose dismiss callback asks the view model to drop the
 * head message. The activity is closed once isSubmitSuccess is set. Closing the form or pressing
 * back logs a rate-failed analytics event, and accepting logs a success event.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import app.databinding.AbstractFormBinding
import app.ui.ext.handleStateMessage
import app.ui.ext.setOnClickAction
import com.google.android.material.button.MaterialButton
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback
import com.normelin.azpezeshk.patient.firebase.FirebaseEventsHelper
import com.normelin.azpezeshk.patient.presentation.webrtc.BaseCallFragment
import com.normelin.azpezeshk.patient.presentation.widget.scaleRattingBar.ScaleRatingBar

class RateFragment : BaseCallFragment() {

    /**
     * Holds the inflated layout only between onCreateView and onDestroyView; the binding getter
     * throws if it is read outside that window.
     */
    private var _binding: AbstractFormBinding? = null

    private val binding
        get() = _binding!!

    internal val viewModel : RateViewModel by viewModels()

    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras

    private val args: RateFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and without attaching, because the fragment framework attaches
        // the returned root view itself.
        _binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_rate_call, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to a destroyed view hierarchy.
        _binding = null
    }


    override fun onPause() {
        super.onPause()
        // Saves the current input into the view model whenever the screen leaves the foreground.
        cacheState()
    }


    override fun onBackPressed() {
        FirebaseEventsHelper().setVisitRateFailedEvent(
            args.visitContent?.visit?.visitSlug?.toString()
        )
    }

    private fun cacheState() {
        // The float rating is truncated, so 3.5 stars is cached as 3.
        viewModel.onTriggerEvent(RateEvents.CacheRate(rate = scaleRatingBar.rating.toInt()))
        // The comment is trimmed before caching; a blank field is sent as an empty string, not
        // null.
        descEdit.text.toString().trim().let { description ->
            viewModel.onTriggerEvent(RateEvents.CacheComment(description))
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObservers()
        initialiseView()
    }

    /**
     * Each access looks the widget up again in the current view, so these getters work only while
     * the view exists.
     */
    private val scaleRatingBar : ScaleRatingBar
        get() = view!!.findViewById(R.id.scaleRatingBar)

    private val descEdit : EditText
        get() = view!!.findViewById(R.id.descEdit)

    private val acceptButton : MaterialButton
        get() = view!!.findViewById(R.id.acceptButton)

    private fun initialiseView(){
        binding.contentBinding.closeButton.apply {
            visibility = View.VISIBLE
            setOnClickAction {
                FirebaseEventsHelper().setVisitRateFailedEvent(
                    args.visitContent?.visit?.visitSlug?.toString()
                )
                // Finishes the hosting activity directly instead of navigating back within it.
                requireActivity().finish()
            }
        }

        acceptButton.apply {
            setOnClickAction {
                FirebaseEventsHelper().setVisitRateSuccessEvent(
                    args.visitContent?.visit?.visitSlug?.toString()
                )
                // Caches before submitting so the submit uses the on-screen input even if the
                // fragment never paused.
                cacheState()
                viewModel.onTriggerEvent(event = RateEvents.OnSubmit)
            }
        }
    }

    private fun subscribeObservers(){
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so no state
        // reaches a cleared binding.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            onRateStateChanged(state)
        }
    }


    fun onRateStateChanged(state: RateState) {
        uiCommunicationListener.displayProgressBar(state.isLoading)

        handleStateMessage(
            requireActivity(),
            childFragmentManager,
            state.queue,
            object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.onTriggerEvent(event = RateEvents.OnRemoveHeadFromQueue)
                }
            }
        )

        // Runs after handleStateMessage, so a state that carries both a message and success still
        // passes its message on before the activity finishes.
        if (state.isSubmitSuccess) requireActivity().finish()
    }
}
