/*
 * Shows an incoming call and lets the patient answer or decline it. The visit comes from the view
 * model's bundleState and is bound into the layout. The view model's state drives the progress bar
 * and a message queue, and the callback given to handleStateMessage sends OnRemoveHeadFromQueue
 * back to the view model. Accepting logs an event and navigates to the video screen for a
 * VideoCall visit and to the audio screen otherwise. Declining logs an event, cancels and
 * disconnects through socketRequestListener, and finishes the activity.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.incoming

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.AbstractVisitBinding
import app.ui.ext.handleStateMessage
import app.ui.ext.setOnClickAction
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback
import com.normelin.azpezeshk.patient.firebase.FirebaseEventsHelper
import com.normelin.azpezeshk.patient.presentation.webrtc.BaseCallFragment
import com.normelin.azpezeshk.patient.presentation.webrtc.CallActivity

/**
 * The first screen of a call: shows the calling doctor; accepting opens the video or audio call
 * screen for the visit type, rejecting cancels the call and closes the activity.
 */
class IncomingFragment : BaseCallFragment() {

    private var _binding: AbstractVisitBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView: _binding is cleared on destroy, and the
     * !! throws if it is read after that.
     */
    private val binding get() = _binding!!
    private val viewModel: IncomingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_incoming_call, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they stop with the view and are not
        // added twice when the view is recreated.
        viewModel.bundleState.observe(viewLifecycleOwner) { binding.setVisit(it) }
        viewModel.state.observe(viewLifecycleOwner) { observeState(it) }
        // findViewById can return null here, and the ?. then skips setting the listener.
        view.findViewById<View>(R.id.acceptButton)?.setOnClickAction { acceptCall() }
        view.findViewById<View>(R.id.rejectButton)?.setOnClickAction { rejectCall() }
    }

    fun observeState(state: IncomingState) {
        uiCommunicationListener.displayProgressBar(state.isLoading)
        handleStateMessage(
            requireActivity(),
            childFragmentManager,
            state.queue,
            object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.onTriggerEvent(IncomingEvents.OnRemoveHeadFromQueue.INSTANCE)
                }
            })
    }

    private fun acceptCall() {
        // A null visit content, or any visit type other than VideoCall, goes to the audio call
        // screen.
        val visitContent = viewModel.bundleState.value
        FirebaseEventsHelper().setRTCAcceptEvent(visitContent?.visit)
        val action = if (visitContent?.visit?.visitType == VisitTypes.VideoCall)
            IncomingFragmentDirections.actionIncomingFragmentToCallFragment(visitContent)
        else
            IncomingFragmentDirections.actionIncomingFragmentToAudioCallFragment(visitContent)
        findNavController().navigate(action)
    }

    private fun rejectCall() {
        FirebaseEventsHelper().setRTCRejectEvent(viewModel.bundleState.value?.visit)
        // Declining cancels the call first, then disconnects, then closes the whole call activity
        // rather than just this screen.
        socketRequestListener.sendCancel()
        socketRequestListener.disconnecting()
        requireActivity().finish()
    }

    /**
     * The empty body means a back press does nothing on this screen, so the patient has to use the
     * accept or reject button.
     */
    override fun onBackPressed() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a CallActivity host gets this fragment set as its iUserState; any other host is
        // left as it is.
        if (context is CallActivity) context.iUserState = this
    }

    // The doctor ended or withdrew the call before it was answered.
    override fun onReject(error: String?) {
        super.onReject(error)
        // The finish goes through runOnUiThread, so it runs on the main thread whatever thread
        // onReject is called on. activity?. skips it once the fragment is detached.
        activity?.runOnUiThread { activity?.finish() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // object lives on.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun observeState(fragment: IncomingFragment, state: IncomingState) {
            fragment.observeState(state)
        }
    }
}
