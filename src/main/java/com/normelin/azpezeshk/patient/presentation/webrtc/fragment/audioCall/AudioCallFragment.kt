/*
 * Runs the patient side of a WebRTC audio call inside CallActivity, joining signaling callbacks
 * from BaseCallFragment to an RTCClient and moving between the calling, rate, error, room and
 * attach screens. A view model state carrying a new turn server builds the RTCClient, sends
 * attend, starts a 30 second answer countdown and opens the calling screen. Remote offers, answers
 * and ICE candidates go into the RTCClient, while local descriptions and candidates go out through
 * socketRequestListener. When ICE reports CONNECTED the connected flag is set and a one-second
 * duration ticker starts, and onEngaged stops the countdown. A DISCONNECTED or FAILED state leads,
 * after a short delay, to the error screen and endConnection, which also runs from the end button,
 * logout and onDestroyView.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.domain.models.Message
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback
import com.normelin.azpezeshk.patient.firebase.FirebaseEventsHelper
import com.normelin.azpezeshk.patient.firebase.NotificationBroadCastReceiver
import com.normelin.azpezeshk.patient.presentation.webrtc.BaseCallFragment
import com.normelin.azpezeshk.patient.presentation.webrtc.CallActivity
import com.normelin.azpezeshk.patient.presentation.webrtc.core.AppSdpObserver
import com.normelin.azpezeshk.patient.presentation.webrtc.core.RTCAudioManager
import com.normelin.azpezeshk.patient.presentation.webrtc.core.RTCClient
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall.VideoCallFragmentDirections
import app.databinding.VisitContentBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceViewRenderer
import app.ui.ext.handleStateMessage

/**
 * Passed into RTCClient as its PeerConnection.Observer, so peer connection callbacks arrive here
 * on WebRTC's own threads; any UI work in them goes through runOnUiThread or a main-looper
 * Handler.
 */
class AudioCallFragment : BaseCallFragment(), PeerConnection.Observer {

    private var _binding: VisitContentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws once _binding has been
     * cleared.
     */
    private val binding
        get() = _binding!!

    /**
     * Stays null until initConnection runs with all permissions granted; every use goes through ?.
     * so signaling that arrives earlier is dropped.
     */
    private var rtcClient: RTCClient? = null

    /**
     * Lazy, so the audio manager is built on first use in initialiseView, when requireContext is
     * available.
     */
    private val audioManager by lazy { RTCAudioManager.create(requireContext()) }

    private val viewModel: AudioCallViewModel by viewModels()
    private var visitContent: VisitContent? = null
    /**
     * Mic state as last toggled by onMuteClicked; starts unmuted.
     */
    private var isMute = false
    private var inSpeakerMode = false
    /**
     * Only set true, on ICE CONNECTED; decides whether ending the call opens the rate screen or
     * finishes the activity.
     */
    private var connected: Boolean = false
    /**
     * Holds only the 30 second answer countdown; disposed and nulled when it expires, on onEngaged
     * and in onDestroyView.
     */
    private var compositeDisposable: CompositeDisposable? = null
    private var onPause = false
    /**
     * One-second call duration ticker, started on the first ICE CONNECTED.
     */
    private var timer: Disposable? = null
    /**
     * While true, ticks are ignored so a status title such as ringing or reconnecting stays in
     * tvDuration.
     */
    private var pauseTimer = false
    /**
     * Set when the remote side completes or rejects the call, so error navigation does not replace
     * the ending flow.
     */
    private var endBySender = false
    private var handledTurnServer: Any? = null

    private val sdpObserver = object : AppSdpObserver() {
        override fun onCreateSuccess(desc: SessionDescription?) {
            super.onCreateSuccess(desc)
            Log.e(TAG, "onCreateSuccessAudioCall: $desc")
            // A null description or null text is ignored, and types other than offer and answer
            // are not sent.
            desc?.description?.let { description ->
                when (desc.type) {
                    SessionDescription.Type.OFFER -> socketRequestListener.sendOffer(description)
                    SessionDescription.Type.ANSWER -> socketRequestListener.sendAnswer(description)
                    else -> Unit
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before initialiseView, which binds it into the layout.
        visitContent = arguments?.getParcelable("visitContent")
        subscribeObservers()
        initialiseView()
    }

    private fun subscribeObservers() {
        // Tied to the view lifecycle, so updates stop after onDestroyView.
        viewModel.state.observe(viewLifecycleOwner) { handleStateUpdate(it) }
    }

    override fun onBackPressed() {
        /* Do nothing */
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Registers this fragment as the activity's user-state listener; an Activity that is
            // not a CallActivity throws ClassCastException, which is only logged.
            if (context is Activity) {
                (context as CallActivity).iUserState = this
            }
        } catch (e: ClassCastException) {
            Log.e(TAG, "onAttachVideoCall: $context")
        }
    }

    private fun handleStateUpdate(state: AudioCallState) {
        // Shows queued state messages; dismissing one removes the head of the queue through the
        // view model.
        handleStateMessage(
            requireActivity(),
            childFragmentManager,
            state.queue,
            object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.onTriggerEvent(AudioCallEvents.OnRemoveHeadFromQueue.INSTANCE)
                }
            })
        // A state emission that carries a new turn server starts a connection, sends attend,
        // restarts the countdown and navigates; the same turn server delivered again is skipped.
        state.turnServer?.takeIf { it != handledTurnServer }?.let {
            handledTurnServer = it
            // The RTCClient is built before attend goes out, because a later offer is only handled
            // if rtcClient is already set.
            initConnection()
            socketRequestListener.sendAttend()
            initTimerProgress()
            navigateToCallingView()
        }
    }

    private fun initConnection() {
        // Without every permission nothing is built and rtcClient stays null.
        if (uiCommunicationListener.isAllPermissionsGranted()) {
            // The turn server is read from the current view model state, the same value
            // handleStateUpdate just accepted.
            rtcClient = RTCClient(
                requireContext(),
                this@AudioCallFragment,
                viewModel.state.value?.turnServer,
                true
            )
            // Both renderers are initialised before local capture starts on localView.
            rtcClient?.initSurfaceView(requireView().findViewById(R.id.remoteView))
            rtcClient?.initSurfaceView(requireView().findViewById(R.id.localView))
            rtcClient?.startLocalVideoCapture(
                requireContext(),
                requireView().findViewById(R.id.localView)
            )
        }
    }

    @SuppressLint("CheckResult")
    private fun initTimerProgress() {
        // Disposing an earlier countdown first means a repeated start restarts it instead of
        // running two at once.
        compositeDisposable?.dispose()
        compositeDisposable = CompositeDisposable()
        // Emits 0 through 29, the first at once and then one per second, then completes.
        Observable.intervalRange(0, 30, 0, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Long>() {
                override fun onNext(aLong: Long) {
                    aLong.let {
                        // The tick stays under 60, so the minutes term is zero and counterTime is
                        // 30 minus the tick; tick 29 gives 1, about 29 seconds after the start.
                        val counterTime =
                            30 - (TimeUnit.SECONDS.toSeconds(it) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.SECONDS.toMinutes(it)
                            ))
                        // Reaching 1 without onEngaged means no answer: cancel is sent, the
                        // countdown is dropped and the error screen is shown.
                        if (counterTime == 1L) {
                            socketRequestListener.sendCancel()
                            compositeDisposable?.dispose()
                            compositeDisposable = null
                            navigateToErrorView(getString(R.string.video_call_reconnecting_message))
                        }
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            }).let { compositeDisposable?.add(it) }
    }

    override fun onMicMute(isMute: Boolean) {
        super.onMicMute(isMute)
        // The banner update is posted to the UI thread because it changes views.
        requireActivity().runOnUiThread {
            runMicMuteUpdate(isMute)
        }
    }

    override fun onAudioMute(isMute: Boolean) {
        super.onAudioMute(isMute)
        requireActivity().runOnUiThread {
            runAudioMuteUpdate(isMute)
        }
    }

    override fun onEngaged(roomSlug: String?) {
        super.onEngaged(roomSlug)
        // The other side picked up, so the no-answer countdown is stopped.
        compositeDisposable?.dispose()
        compositeDisposable = null
    }

    override fun onComplete(roomSlug: String?) {
        super.onComplete(roomSlug)
        // Set before navigating, so a later ICE drop does not open the error screen.
        endBySender = true
        navigateToRatingView()
    }

    override fun onError(error: String) {
        super.onError(error)
        navigateToErrorView(getString(R.string.video_call_reconnecting_message))
    }

    override fun onOffer(
        doctorSlug: String,
        patientSlug: String,
        sdp: SessionDescription,
    ) {
        super.onOffer(doctorSlug, patientSlug, sdp)
        // The remote offer becomes the remote description before the answer is created;
        // sdpObserver then sends that answer through the socket.
        rtcClient?.onRemoteSessionReceived(sdp)
        rtcClient?.answer(sdpObserver)
    }

    override fun onAnswer(
        doctorSlug: String,
        patientSlug: String,
        sdp: SessionDescription,
    ) {
        super.onAnswer(doctorSlug, patientSlug, sdp)
        // Completes the exchange started by a local offer; no reply is sent.
        rtcClient?.onRemoteSessionReceived(sdp)
    }

    override fun onIceCandidate(doctorSlug: String, candidate: IceCandidate) {
        super.onIceCandidate(doctorSlug, candidate)
        // A candidate from the other side is added to the local peer connection.
        rtcClient?.addIceCandidate(candidate)
    }

    override fun onReject(message: String?) {
        super.onReject(message)
        // Marking the end as remote keeps navigateToErrorView and showReconnectErrorAndEnd from
        // opening the error screen afterwards.
        endBySender = true
        rtcClient?.endCall()
    }

    override fun onDisConnect(message: String?) {
        super.onDisConnect(message)
        rtcClient?.endCall()
    }

    override fun onRing(doctorSlug: String) {
        super.onRing(doctorSlug)
        // Goes through setTvDurationText, which also pauses the duration ticker.
        setTvDurationText(R.string.title_ringing)
    }

    override fun onDataReceived(action: NotificationBroadCastReceiver.ReceiverAction?, data: Any?) {
        super.onDataReceived(action, data)
        // data is cast to Message only for the NewMessage action.
        if (action == NotificationBroadCastReceiver.ReceiverAction.NewMessage) {
            val message = data as Message
            // The notification icon appears only for a message on this visit and while this screen
            // is the current destination.
            if (message.slug == visitContent?.visit?.visitSlug &&
                findNavController().currentDestination?.id == R.id.audioCallFragment
            ) {
                requireView().findViewById<AppCompatImageView>(R.id.notificationToggle).visibility =
                    View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent; the returned root is attached by the fragment manager.
        _binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_audio_call, null, false)
        return binding.root
    }

    private fun initialiseView() {
        binding.setVisitContent(visitContent)
        // Earpiece is the starting route, matching inSpeakerMode being false.
        audioManager.setDefaultAudioDevice(RTCAudioManager.AudioDevice.EARPIECE)
        requireView().findViewById<AppCompatImageView>(R.id.btnSpeakerP)
            .setOnClickListener { toggleSpeakerMode(it) }
        requireView().findViewById<AppCompatImageView>(R.id.btnVoiceP)
            .setOnClickListener { onMuteClicked(it) }
        requireView().findViewById<AppCompatImageView>(R.id.btnEndCallP)
            .setOnClickListener { onEndCallClicked(it) }
        requireView().findViewById<AppCompatImageView>(R.id.btnMessage)
            .setOnClickListener { openRoomScreen(it) }
        requireView().findViewById<AppCompatImageView>(R.id.btnAttach)
            .setOnClickListener { openAttachScreen(it) }
    }

    private fun toggleSpeakerMode(view: View) {
        // Flips between earpiece and speakerphone and keeps inSpeakerMode in step with the route.
        if (inSpeakerMode) {
            inSpeakerMode = false
            audioManager.setDefaultAudioDevice(RTCAudioManager.AudioDevice.EARPIECE)
        } else {
            inSpeakerMode = true
            audioManager.setDefaultAudioDevice(RTCAudioManager.AudioDevice.SPEAKER_PHONE)
        }
        requireView().findViewById<AppCompatImageView>(R.id.btnSpeakerP).isSelected = !inSpeakerMode
    }

    /**
     * Toggle mute mic.
     */
    private fun onMuteClicked(view: View) {
        // enableAudio gets the old isMute value: when unmuted (false) the track is disabled, then
        // the flag flips to true and the new state is sent to the other side.
        rtcClient?.enableAudio(isMute)
        requireView().findViewById<AppCompatImageView>(R.id.btnVoiceP).isSelected = !isMute
        isMute = !isMute
        socketRequestListener.sendMuteMic(isMute)
    }

    private fun onEndCallClicked(view: View) {
        // Navigation runs before endConnection: a connected call opens the rate screen, and an
        // unconnected one is closed by endConnection finishing the activity.
        navigateToRatingView()
        endConnection()
    }

    override fun logout(message: String?) {
        super.logout(message)
        endConnection()
    }

    private fun endConnection(dontNavigation: Boolean = false) {
        // Skipped when the activity is gone or destroyed, since requireActivity would throw.
        if (activity != null && activity?.isDestroyed == false) {
            requireActivity().runOnUiThread {
                // Resets the route to earpiece before the client is released.
                audioManager.setDefaultAudioDevice(RTCAudioManager.AudioDevice.EARPIECE)
                rtcClient?.release()
                // Both renderers are released after rtcClient so no frames are drawn into released
                // surfaces; the view is gone once the rate screen has replaced this one.
                view?.findViewById<SurfaceViewRenderer>(R.id.localView)?.release()
                view?.findViewById<SurfaceViewRenderer>(R.id.remoteView)?.release()
                timer?.dispose()
                rtcClient?.endCall()
                // Ended and disconnecting are sent after local teardown, so the other side is told
                // even when rtcClient is null.
                socketRequestListener.sendEnded()
                socketRequestListener.disconnecting()
                // A connected call has already moved to the rate screen, so only an unconnected
                // call closes the activity here.
                if (dontNavigation || !connected) {
                    requireActivity().finish()
                }
            }
        }
    }

    private fun openRoomScreen(view: View) {
        // Returns early when the visit content or its visit is missing.
        val visit = visitContent?.let {
            it.visit?.let { it1 ->
                AudioCallFragmentDirections.actionCallFragmentToRoomFragment(
                    it1.visitSlug
                )
            }
        } ?: return
        // Navigating only from audioCallFragment avoids an IllegalArgumentException when this action is
        // not valid from the current destination.
        if (findNavController().currentDestination?.id == R.id.audioCallFragment) {
            findNavController().navigate(visit)
        }
    }

    private fun openAttachScreen(view: View) {
        val attach = AudioCallFragmentDirections.actionCallFragmentToAttachFragment(
            visitContent
        )
        if (findNavController().currentDestination?.id == R.id.audioCallFragment) {
            findNavController().navigate(attach)
        }
    }

    private fun navigateToRatingView() {
        // Does nothing when the rate or error screen is already shown, and an unconnected call
        // never gets a rating screen.
        if (findNavController().currentDestination?.id != R.id.rateFragment &&
            findNavController().currentDestination?.id != R.id.errorFragment
        ) {
            if (connected) {
                requireActivity().runOnUiThread {
                    openRatingScreen()
                }
            }
        }
    }

    private fun openRatingScreen() {
        val rateFragmentDirection = AudioCallFragmentDirections.actionCallFragmentToRateFragment(
            visitContent
        )
        findNavController().navigate(rateFragmentDirection)
    }

    private fun navigateToErrorView(message: String) {
        // Launched on the lifecycle scope's main dispatcher and held until the lifecycle reaches
        // CREATED, so it can be called from callbacks on other threads.
        lifecycleScope.launchWhenCreated {
            // Skipped on the error or calling screen, and after the remote side ended the call.
            if (findNavController().currentDestination?.id != R.id.errorFragment &&
                findNavController().currentDestination?.id != R.id.callingFragment &&
                !endBySender
            ) {
                findNavController().navigate(
                    AudioCallFragmentDirections.actionCallFragmentToErrorFragment(
                        message
                    )
                )
            }
        }
    }

    private fun navigateToCallingView() {
        val callFragmentDirection = VideoCallFragmentDirections.actionCallFragmentToCallingFragment(
            visitContent
        )
        findNavController().navigate(callFragmentDirection)
    }

    override fun onOpen() {
        super.onOpen()
        // Records the start event for the visit, then shows the connecting title.
        FirebaseEventsHelper().setRTCStartEvent(visitContent?.visit)
        setTvDurationText(R.string.title_connecting)
    }

    private fun setTvDurationText(title: Int) {
        // Set before posting, so a tick arriving in between cannot overwrite the title.
        pauseTimer = true
        requireActivity().runOnUiThread { showDurationText(title) }
    }

    private fun showDurationText(title: Int) {
        requireView().findViewById<AppCompatTextView>(R.id.tvDuration).setText(title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer?.dispose()
        compositeDisposable?.dispose()
        compositeDisposable = null
        _binding = null
        // Also ends the call whenever the view is torn down.
        endConnection()
    }

    //---Observers
    override fun onSignalingChange(signalingState: PeerConnection.SignalingState?) {
        Log.e(TAG, "onSignalingChange: $signalingState")
    }

    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState?) {
        Log.e(TAG, "onIceConnectionChangeAudioCall: $iceConnectionState")
        when (iceConnectionState) {
            PeerConnection.IceConnectionState.CONNECTED -> {
                connected = true
                // Clearing pauseTimer lets ticks show elapsed time again; the ticker starts only
                // once, so a reconnect keeps counting from the first connect.
                pauseTimer = false
                // Tells the other side the media path is up; the countdown is stopped separately
                // in onEngaged.
                socketRequestListener.sendEngaged()
                if (timer == null) {
                    startIntervalTime()
                }
            }
            PeerConnection.IceConnectionState.DISCONNECTED,
            PeerConnection.IceConnectionState.FAILED -> requireActivity().runOnUiThread {
                // Both states get the same delayed check, which is then posted to the main looper.
                scheduleReconnectCheck()
            }
            else -> {}
        }
    }

    private fun scheduleReconnectCheck() {
        // Waits 500 ms before showing the error screen and tearing down.
        Handler(Looper.getMainLooper()).postDelayed({ showReconnectErrorAndEnd() }, 500)
    }

    private fun showReconnectErrorAndEnd() {
        if (!endBySender) {
            // The error screen is skipped after a remote end and while the rate screen is showing.
            if (findNavController().currentDestination?.id != R.id.rateFragment)
                navigateToErrorView(getString(R.string.video_call_reconnecting_message))
        }
        // Teardown happens whether or not the error screen was shown.
        endConnection()
    }

    override fun onIceConnectionReceivingChange(p0: Boolean) {
        Log.e(TAG, "onIceConnectionReceivingChangeAudioCall: $p0")
    }

    override fun onStandardizedIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState?) {
        Log.e(TAG, "onStandardizedIceConnectionChange: $iceConnectionState")
    }

    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {
        Log.e(TAG, "onConnectionChangeAudioCall: $newState")
    }

    override fun onIceCandidatesRemoved(p0: Array<out IceCandidate>?) {
        Log.e(TAG, "onIceCandidatesRemoved: $p0")
    }

    override fun onAddStream(p0: MediaStream?) {
        Log.e(TAG, "onAddStreamAudioCall: $p0")
    }

    override fun onRemoveStream(p0: MediaStream?) {
        Log.e(TAG, "onRemoveStream: $p0")
    }

    override fun onDataChannel(p0: DataChannel?) {
        Log.e(TAG, "onDataChannel: $p0")
    }

    override fun onRenegotiationNeeded() {
        Log.e(TAG, "onRenegotiationNeeded: ")
    }

    override fun onAddTrack(p0: RtpReceiver?, p1: Array<out MediaStream>?) {
        Log.e(TAG, "onAddTrack: $p0")
    }

    override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState?) {
        Log.e(TAG, "onIceGatheringChange: $iceGatheringState")
    }

    override fun onTrack(transceiver: RtpTransceiver?) {
        Log.e(TAG, "onTrack: ${transceiver}")
    }

    /**
     * The base extras give the view model this fragment's arguments and saved state handle.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return super.defaultViewModelCreationExtras
    }

    override fun onIceCandidate(p0: IceCandidate?) {
        Log.e(TAG, "onIceCandidate: ${p0}")
        // A locally gathered candidate is sent to the other side through signaling.
        socketRequestListener.sendCandidate(p0)
        rtcClient?.addIceCandidate(p0)
    }

    private fun updateMicLayout(isMute: Boolean) {
        // Animates the change when the banner appears or disappears.
        TransitionManager.beginDelayedTransition(requireView().findViewById<RelativeLayout>(R.id.parentView))
        requireView().findViewById<LinearLayout>(R.id.micLayout).visibility =
            if (isMute) View.VISIBLE else View.GONE
    }

    private fun runMicMuteUpdate(isMute: Boolean) {
        updateMicLayout(isMute)
    }

    private fun runAudioMuteUpdate(isMute: Boolean) {
        updateAudioLayout(isMute)
    }

    private fun updateAudioLayout(isMute: Boolean) {
        TransitionManager.beginDelayedTransition(requireView().findViewById<RelativeLayout>(R.id.parentView))
        requireView().findViewById<LinearLayout>(R.id.audioLayout).visibility =
            if (isMute) View.VISIBLE else View.GONE
    }

    override fun reConnect() {
        super.reConnect()
        // Shows the reconnecting title and pauses the duration ticker until ICE reports CONNECTED
        // again.
        setTvDurationText(R.string.title_reconnecting)
    }

    override fun onPause() {
        super.onPause()
        // Only marked while a call is connected; onResume clears it.
        if (connected) {
            onPause = true
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Registers again on resume, in case another fragment took the listener while this one
            // was paused.
            if (context is Activity) {
                (context as CallActivity).iUserState = this
            }
        } catch (e: ClassCastException) {
            Log.e(TAG, "onResumeVideCall: $context")
        }
        onPause = false
    }

    private fun startIntervalTime() {
        // Observable.interval emits 0 after one second, then one value each second on RxJava's
        // computation scheduler, so ticks count seconds since the connect.
        timer = Observable.interval(1, TimeUnit.SECONDS)
            .subscribe { updateDurationTimer(it) }
    }

    private fun updateDurationTimer(tick: Long) {
        // Paused ticks still advance the count, so after a pause the display jumps to the total
        // elapsed time.
        if (pauseTimer) return
        // Tick 3725 gives 5 seconds, 62 % 60 = 2 minutes and 1 hour.
        val seconds = tick % 60
        val minutes = tick / 60 % 60
        val hours = tick / 3600
        // Ticks that arrive after the fragment is detached are dropped.
        if (isAdded) {
            requireActivity().runOnUiThread {
                formatDuration(
                    hours,
                    minutes,
                    seconds
                )
            }
        }
    }

    private fun formatDuration(our: Long, minute: Long, seconds: Long) {
        // Under an hour the text is mm:ss, for example tick 75 shows 01:15; from an hour on it is
        // hh:mm:ss, such as 01:02:05.
        if (our == 0L) {
            requireView().findViewById<AppCompatTextView>(R.id.tvDuration)?.text =
                String.format(
                    Locale.US,
                    "%02d:%02d", minute, seconds
                )
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvDuration)?.text =
                String.format(
                    Locale.US, "%02d:%02d:%02d", our, minute, seconds
                )
        }
    }

}
