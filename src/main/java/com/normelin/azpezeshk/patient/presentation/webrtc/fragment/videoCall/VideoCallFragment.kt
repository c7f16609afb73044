/*
 * Runs the patient's side of a WebRTC call screen. It receives media and ICE events through
 * PeerConnection.Observer, and signaling callbacks from BaseCallFragment whose messages go out
 * through socketRequestListener. The first view-model state with a TURN server builds the
 * RTCClient, sends attend, starts a 30-second answer countdown and opens the calling screen. ICE
 * CONNECTED sends engaged and starts a one-second duration timer. Failure, rejection or hang-up
 * lead to the error or rating screen and to endConnection, and shared flags such as connected and
 * endBySender decide which screen follows.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.TransitionManager
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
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
import com.normelin.azpezeshk.patient.R
import app.databinding.CallLayoutBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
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
import timber.log.Timber
import app.ui.ext.DragTouchListener
import app.ui.ext.handleStateMessage
import android.widget.TextView
import org.webrtc.SurfaceViewRenderer

class VideoCallFragment : BaseCallFragment(),
    PeerConnection.Observer {
    /**
     * Stays null when permissions were missing in initConnection, so every rtcClient?. call after
     * that does nothing.
     */
    private var rtcClient: RTCClient? = null
    /**
     * Drives the call duration display once ICE first connects; checked for null so a reconnect
     * does not start a second one.
     */
    private var timer: Disposable? = null
    /**
     * Holds the answer countdown; onEngaged and the countdown's last tick dispose it and set it to
     * null.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Becomes true on the first ICE CONNECTED and is never reset here; it gates rating navigation,
     * activity finishing and the pause and resume video handling.
     */
    private var connected = false
    /**
     * Starts true to match a speakerphone default; toggleSpeaker flips it and sets the button to
     * selected while the earpiece is in use.
     */
    private var inSpeakerMode = true
    private var _binding: CallLayoutBinding? = null
    private val binding get() = _binding!!
    private var isMute = false
    private var isVideoPaused = false
    /**
     * Set when the other side rejects or completes the call, so later disconnect events do not
     * open the error screen.
     */
    private var endBySender = false
    private var visitContent: VisitContent? = null
    private val viewModel: VideoCallViewModel by viewModels()
    private val audioManager: RTCAudioManager by lazy { RTCAudioManager.create(requireContext()) }
    /**
     * Records that onPause itself turned the video off, so onResume turns it back on only in that
     * case.
     */
    private var onPause = false
    /**
     * While true, timer ticks leave tvDuration alone so a status text such as ringing or
     * reconnecting stays visible.
     */
    private var pauseTimer = false
    /**
     * Guards the one-time setup in handleCallState against repeated state emissions.
     */
    private var callInitialised = false
    // The views of fragment_call by id; null (unchecked) once the view is gone.
    @Suppress("UNCHECKED_CAST")
    private fun <T : View?> viewById(id: Int): T = view?.findViewById<View>(id) as T
    private val parentView get() = view as ViewGroup
    private val remoteView get() = viewById<SurfaceViewRenderer>(R.id.remoteView)
    private val localView get() = viewById<SurfaceViewRenderer>(R.id.localView)
    private val constraintLayoutP get() = viewById<View>(R.id.constraintLayoutP)
    private val nameView get() = viewById<TextView>(R.id.nameView)
    private val tvDuration get() = viewById<TextView>(R.id.tvDuration)
    private val btnChangeCamP get() = viewById<View>(R.id.btnChangeCamP)
    private val btnCameraP get() = viewById<View>(R.id.btnCameraP)
    private val btnSpeakerP get() = viewById<View>(R.id.btnSpeakerP)
    private val btnVoiceP get() = viewById<View>(R.id.btnVoiceP)
    private val btnEndCallP get() = viewById<View>(R.id.btnEndCallP)
    private val btnMessage get() = viewById<View>(R.id.btnMessage)
    private val btnAttach get() = viewById<View>(R.id.btnAttach)
    private val notificationToggle get() = viewById<View>(R.id.notificationToggle)
    private val audioLayout get() = viewById<View>(R.id.audioLayout)
    private val videoLayout get() = viewById<View>(R.id.videoLayout)
    private val micLayout get() = viewById<View>(R.id.micLayout)
    /**
     * WebRTC delivers these callbacks off the main thread, so every view change here is posted
     * with runOnUiThread.
     */
    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {
        Timber.tag(TAG).d("onIceConnectionChange: %s", state)
        when (state) {
            PeerConnection.IceConnectionState.CONNECTED -> {
                FirebaseEventsHelper().setRTCEngageEvent(visitContent?.visit)
                connected = true
                // Clears the pause set by a status text so the duration display resumes; the
                // interval keeps counting while paused, so the shown time includes paused seconds.
                pauseTimer = false
                socketRequestListener.sendEngaged()
                requireActivity().runOnUiThread {
                    constraintLayoutP.visibility = View.VISIBLE
                }
                if (timer == null)
                    startIntervalTime()
            }
            // After 500 ms this shows the reconnecting error unless the other side ended the call
            // or rating is already showing, then tears down. Because connected is true by then,
            // endConnection leaves the activity open on the error screen.
            PeerConnection.IceConnectionState.DISCONNECTED -> {
                requireActivity().runOnUiThread {
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        if (!endBySender && findNavController().currentDestination?.id != R.id.rateFragment) {
                            navigateToErrorView(getString(R.string.video_call_reconnecting_message))
                        }
                        endConnection()
                    }, 500)
                }
            }
            PeerConnection.IceConnectionState.FAILED -> {
                requireActivity().runOnUiThread {
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        if (!endBySender && findNavController().currentDestination?.id != R.id.rateFragment) {
                            navigateToErrorView(getString(R.string.video_call_reconnecting_message))
                        }
                        endConnection()
                    }, 500)
                }
            }
            else -> {
            }
        }
    }

    override fun reConnect() {
        super.reConnect()
        setTvDurationText(R.string.title_reconnecting)
    }

    override fun onSignalingChange(state: PeerConnection.SignalingState?) {

        Timber.tag(TAG).d("onSignalingChange: %s", state)
    }

    override fun onIceCandidate(candidate: IceCandidate?) {
        Timber.tag(TAG).d("onIceCandidate: %s", candidate)
        // Each local candidate is sent to the other side through the socket.
        socketRequestListener.sendCandidate(candidate)
        rtcClient?.addIceCandidate(candidate)
    }

    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {
        Timber.tag(TAG).d("onIceCandidatesRemoved")
    }

    override fun onAddStream(stream: MediaStream?) {
        Timber.tag(TAG).d("onAddStream: %s", stream)
        requireActivity().runOnUiThread {
            // A null stream gives null != 0, which is true, but the safe calls then add no sink.
            // An audio-only stream has zero video tracks, so nothing is rendered and both camera
            // buttons are hidden.
            if (stream?.videoTracks?.size != 0) {
                stream?.videoTracks?.get(0)?.addSink(remoteView)
            }

            btnChangeCamP.visibility = if (stream?.videoTracks?.size == 0) View.GONE else View.VISIBLE
            btnCameraP.visibility = if (stream?.videoTracks?.size == 0) View.GONE else View.VISIBLE
        }

    }

    override fun onRemoveStream(stream: MediaStream?) {
        Timber.tag(TAG).d("onRemoveStream: %s", stream)
    }

    override fun onDataChannel(channel: DataChannel?) {
        Timber.tag(TAG).d("onDataChannel: %s", channel)
    }

    override fun onRenegotiationNeeded() {

        Timber.tag(TAG).d("onRenegotiationNeeded")
    }

    override fun onAddTrack(receiver: RtpReceiver?, streams: Array<out MediaStream>?) {
        Timber.tag(TAG).d("onAddTrack: %s", receiver)
    }

    override fun onTrack(transceiver: RtpTransceiver?) {
        Timber.tag(TAG).d("onTrack: %s", transceiver)
    }

    /**
     * Passed to rtcClient.answer in onOffer; the created SDP text is sent as an answer or offer by
     * its type, and other types are dropped.
     */
    private val sdpObserver = object : AppSdpObserver() {
        override fun onCreateSuccess(description: SessionDescription?) {
            super.onCreateSuccess(description)
            Timber.tag(TAG).d("onCreateSuccess: %s", description)
            description?.description?.let {
                when (description.type) {
                    SessionDescription.Type.ANSWER -> {
                        socketRequestListener.sendAnswer(it)
                    }
                    SessionDescription.Type.OFFER -> {
                        socketRequestListener.sendOffer(it)
                    }
                    else -> {
                    }

                }

            }
        }
    }

    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {

        Timber.tag(TAG).d("onConnectionChange: %s", newState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // visitContent must be read before subscribeObservers and initialiseView, because both use
        // it.
        arguments?.let {
            visitContent = it.getParcelable("visitContent")
        }
        subscribeObservers()
        initialiseView()
    }

    override fun onBackPressed() {
    }

    private fun initConnection() {
        // VoiceCall visits build an audio-only client; any other type, or a null visit, gets
        // video.
        val isAudioOnly = visitContent?.visit?.visitType == VisitTypes.VoiceCall
        if (uiCommunicationListener.isAllPermissionsGranted()) {
            rtcClient = RTCClient(
                requireContext(),
                this,
                viewModel.state.value?.turnServer,
                isAudioOnly
            )

            // Both renderers are initialised before local capture starts drawing into localView.
            rtcClient?.initSurfaceView(remoteView)
            rtcClient?.initSurfaceView(localView)
            rtcClient?.startLocalVideoCapture(requireContext(), localView)
        }
    }

    // Cancels the call when no answer has come within 30 seconds.
    private fun initTimerProgress() {
        compositeDisposable = CompositeDisposable()
        // Emits 0 through 29, one per second, starting at once.
        val countdownDisposable = Observable.intervalRange(0, 30, 0, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { seconds: Long ->
                    val countdown = 30 - (TimeUnit.SECONDS.toSeconds(seconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds)))
                    // countdown is 30 - seconds % 60; for seconds = 29 that is 30 - 29 = 1, so the
                    // cancel fires on the last tick, about 29 seconds after the start. If the
                    // calling screen is current then, navigateToErrorView does nothing.
                    if (countdown == 1L) {
                        socketRequestListener.sendCancel()
                        compositeDisposable!!.dispose()
                        compositeDisposable = null
                        navigateToErrorView(getString(R.string.video_call_reconnecting_message))
                    }
                },
                { throwable: Throwable -> }
            )
        compositeDisposable!!.add(countdownDisposable)
    }

    private fun initialiseView() {
        val fullNameText = visitContent?.doctor?.fullName(requireContext())
        nameView.text = fullNameText

        // Video calls start on speakerphone, which matches inSpeakerMode = true.
        if (visitContent?.visit?.visitType == VisitTypes.VideoCall) {
            audioManager.setDefaultAudioDevice(RTCAudioManager.AudioDevice.SPEAKER_PHONE)
        } else {
            // Speaker mode starts as true, so this toggle switches voice calls to the earpiece and
            // marks the button selected.
            toggleSpeaker()
        }

        val mSurfaceView = localView
        val screen = requireActivity()
        val metrics = DisplayMetrics()
        val data = mSurfaceView.layoutParams
        // The screen metrics and the preview's own layout params go to DragTouchListener, which is
        // attached as the local preview's touch listener.
        screen.windowManager.defaultDisplay.getMetrics(metrics)
        mSurfaceView.layoutParams = data
        mSurfaceView.setOnTouchListener(
            DragTouchListener(metrics, data, screen, mSurfaceView)
        )

        btnChangeCamP.setOnClickListener { switchCamera() }

        btnSpeakerP.setOnClickListener { toggleSpeaker() }

        btnCameraP.setOnClickListener { toggleVideo() }

        btnVoiceP.setOnClickListener { toggleMic() }

        btnEndCallP.setOnClickListener { endCallAndRate() }

        btnMessage.setOnClickListener { openRoomFromNotification() }

        btnAttach.setOnClickListener { openAttachment() }

    }

    private fun openAttachment() {
        val action = VideoCallFragmentDirections
            .actionCallFragmentToAttachFragment(visitContent)
        findNavController()
            .navigate(action)
    }

    private fun switchCamera() {
        rtcClient?.switchCamera()
        btnChangeCamP.isSelected = !btnChangeCamP.isSelected
    }

    private fun toggleSpeaker() {
        if (inSpeakerMode) {
            inSpeakerMode = false
            audioManager.setDefaultAudioDevice(RTCAudioManager.AudioDevice.EARPIECE)

        } else {
            inSpeakerMode = true
            audioManager.setDefaultAudioDevice(RTCAudioManager.AudioDevice.SPEAKER_PHONE)

        }
        btnSpeakerP.isSelected = !inSpeakerMode
    }

    private fun toggleVideo() {
        // enableVideo gets the old paused flag, so a paused stream is enabled and a live one
        // disabled. From false: video off, button selected, flag true, sendMuteVideo(true).
        rtcClient?.enableVideo(isVideoPaused)
        btnCameraP.isSelected = !isVideoPaused
        isVideoPaused = !isVideoPaused

        socketRequestListener.sendMuteVideo(isVideoPaused)
    }

    private fun toggleMic() {
        // Same pattern as toggleVideo: passing the old isMute turns audio off when it was on, then
        // the new state goes to the other side.
        rtcClient?.enableAudio(isMute)
        btnVoiceP.isSelected = !isMute
        isMute = !isMute
        socketRequestListener.sendMuteMic(isMute)
    }

    private fun endCallAndRate() {
        // Rating comes first; when the call never connected it returns early, and endConnection
        // then finishes the activity.
        navigateToRatingView()
        endConnection()
    }

    /**
     * Does nothing once the activity is gone or destroyed. byDisconnecting forces the activity to
     * finish even after a connected call; otherwise it finishes only if ICE never connected.
     */
    private fun endConnection(byDisconnecting: Boolean = false) {
        activity?.let {
            if (!it.isDestroyed) {
                requireActivity().runOnUiThread {
                    // Audio returns to the earpiece before the client and both renderers are
                    // released and the timer is disposed; after that, ended and disconnecting are
                    // sent on the socket.
                    audioManager.setDefaultAudioDevice(RTCAudioManager.AudioDevice.EARPIECE)
                    rtcClient?.release()
                    localView?.release()
                    remoteView?.release()
                    timer?.dispose()
                    rtcClient?.endCall()
                    socketRequestListener.sendEnded()
                    socketRequestListener.disconnecting()
                    if (byDisconnecting || !connected)
                        requireActivity().finish()
                }
            }
        }
    }

    private fun openRoomFromNotification() {
        // Hides the new-message badge that onDataReceived shows. If the visit is null it opens
        // nothing.
        notificationToggle.visibility = View.GONE
        visitContent?.visit?.let {
            val action = VideoCallFragmentDirections.actionCallFragmentToRoomFragment(it.visitSlug)
            findNavController()
                .navigate(action)

        }
    }

    private fun navigateToCallingView() {
        val action = VideoCallFragmentDirections.actionCallFragmentToCallingFragment(visitContent)
        findNavController()
            .navigate(action)
    }

    private fun navigateToErrorView(message: String) {
        val navController = findNavController()
        // Skipped while the error or calling screen is current or the other side ended the call. A
        // room or attach screen on top is popped first so the error action starts from the screen
        // below.
        if (navController.currentDestination?.id != R.id.errorFragment
            && navController.currentDestination?.id != R.id.callingFragment
            && !endBySender) {
            if (navController.currentDestination?.id == R.id.roomFragment) {
                navController.popBackStack()
            } else if (navController.currentDestination?.id == R.id.attachFragment) {
                navController.popBackStack()
            }
            val action = VideoCallFragmentDirections.actionCallFragmentToErrorFragment(message)
            navController
                .navigate(action)
        }
    }

    private fun navigateToRatingView() {
        val navController = findNavController()
        if (navController.currentDestination?.id != R.id.rateFragment
            && navController.currentDestination?.id != R.id.errorFragment) {
            // A call that never connected gets no rating screen.
            if (!connected)
                return
            else
                requireActivity().runOnUiThread {
                    val action = VideoCallFragmentDirections.actionCallFragmentToRateFragment(visitContent)
                    val navController = findNavController()
                    // The destination is checked again on the UI thread, so navigation happens
                    // only while this call screen is current.
                    if (navController.currentDestination?.id == R.id.callFragment)
                        navController.navigate(action)
                }
        }
    }

    private fun startIntervalTime() {

        // The first tick comes after one second with value 0.
        timer = Observable.interval(1, TimeUnit.SECONDS)
            .subscribe(this::updateCallTimer)
    }

    /**
     * Example: seconds = 3725 gives hours 1, minutes 3725 / 60 = 62, and 62 % 60 = 2, seconds 5,
     * so the text is "01:02:05". seconds = 75 gives "01:15".
     */
    fun updateCallTimer(seconds: Long) {
        if (pauseTimer) return

        val minutes = seconds / 60 % 60
        val hours = (seconds / 3600)
        val remainingSec = seconds % 60

        // Ticks can arrive after the fragment is detached; isAdded keeps requireActivity from
        // being called then.
        if (isAdded)
            requireActivity().runOnUiThread {
                setDurationText(hours, minutes, remainingSec)
            }

    }

    private fun setDurationText(hours: Long, minutes: Long, remainingSec: Long) {
        if (hours == 0L) {
            tvDuration?.text = String.format(Locale.US, "%02d:%02d", minutes, remainingSec)
        } else {
            tvDuration?.text =
                String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, remainingSec)
        }

    }

    private fun subscribeObservers() {

        viewModel.state.observe(viewLifecycleOwner) { handleCallState(it) }
    }

    /**
     * Queued state messages are shown through handleStateMessage, and dismissing one sends
     * OnRemoveHeadFromQueue so the view model drops the head of the queue.
     */
    fun handleCallState(it: VideoCallState) {
            handleStateMessage(requireActivity(),
                childFragmentManager,
                it.queue,
                object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerEvent(VideoCallEvents.OnRemoveHeadFromQueue.INSTANCE)
                    }
                })

            // This runs only on the first state emission that has a TURN server, so a repeated
            // emission does not rebuild the client, resend attend or restart the countdown.
            if (it.turnServer != null && !callInitialised) {
                callInitialised = true
                initConnection()
                socketRequestListener.sendAttend()
                initTimerProgress()
                navigateToCallingView()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; onDestroyView clears _binding, after which binding would
        // throw.
        _binding = CallLayoutBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState?) {

        Timber.tag(TAG).d("onIceGatheringChange: %s", state)
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {

        Timber.tag(TAG).d("onIceConnectionReceivingChange")
    }

    override fun onError(error: String) {
        super.onError(error)
        val message = getString(R.string.video_call_reconnecting_message)
        navigateToErrorView(message)
    }

    override fun onAudioMute(isMute: Boolean) {
        super.onAudioMute(isMute)
        requireActivity().runOnUiThread {
            // The delayed transition animates the next visibility change inside the fragment's
            // root view.
            TransitionManager.beginDelayedTransition(parentView)
            audioLayout.visibility = if (isMute) View.VISIBLE else View.GONE
        }
    }

    override fun onVideoMute(isMute: Boolean) {
        super.onVideoMute(isMute)

        requireActivity().runOnUiThread {
            TransitionManager.beginDelayedTransition(parentView)
            videoLayout.visibility = if (isMute) View.VISIBLE else View.GONE
        }
    }

    override fun onMicMute(isMute: Boolean) {
        super.onMicMute(isMute)

        requireActivity().runOnUiThread {
            TransitionManager.beginDelayedTransition(parentView)
            micLayout.visibility = if (isMute) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown and duration timer are stopped before teardown so no tick reaches the view
        // after it is gone.
        compositeDisposable?.dispose()
        timer?.dispose()
        _binding = null
        endConnection()
    }

    override fun logout(more: String?) {
        super.logout(more)
        endConnection()
    }

    override fun onEngaged(more: String?) {
        super.onEngaged(more)
        compositeDisposable?.dispose()
        compositeDisposable = null
    }

    override fun onReject(more: String?) {
        super.onReject(more)
        // endBySender is set before teardown so no error screen follows, and endConnection(true)
        // finishes the activity whether or not the call connected.
        endBySender = true
        endConnection(true)
    }

    override fun onRing(doctorSlug: String) {
        super.onRing(doctorSlug)
        setTvDurationText(R.string.title_ringing)
    }

    override fun onAnswer(doctorSlug: String, patientSlug: String, sdp: SessionDescription) {
        super.onAnswer(doctorSlug, patientSlug, sdp)
        rtcClient?.onRemoteSessionReceived(sdp)
    }

    override fun onIceCandidate(doctorSlug: String, candidate: IceCandidate) {
        super.onIceCandidate(doctorSlug, candidate)
        rtcClient?.addIceCandidate(candidate)
    }

    override fun onOffer(doctorSlug: String, patientSlug: String, sdp: SessionDescription) {
        super.onOffer(doctorSlug, patientSlug, sdp)
        rtcClient?.onRemoteSessionReceived(sdp)
        // The remote offer is set first, then an answer is created; sdpObserver sends it back
        // through the socket.
        rtcClient?.answer(sdpObserver)
    }

    override fun onComplete(more: String?) {
        super.onComplete(more)
        // Suppresses the error screen; the rating screen opens only if the call had connected.
        endBySender = true
        navigateToRatingView()
    }

    override fun onDisConnect(more: String?) {
        super.onDisConnect(more)
        // Only ends the RTC call here; screens and the socket are left as they are.
        rtcClient?.endCall()
    }

    override fun onOpen() {
        super.onOpen()
        FirebaseEventsHelper().setRTCStartEvent(visitContent?.visit)
        // The connecting text also pauses the duration display until ICE connects.
        setTvDurationText(R.string.title_connecting)
    }

    override fun onDataReceived(action: NotificationBroadCastReceiver.ReceiverAction?, message: Any?) {
        super.onDataReceived(action, message)
        if (action == NotificationBroadCastReceiver.ReceiverAction.NewMessage) {
            // The cast assumes a NewMessage payload is always a Message; the badge appears only
            // for this visit's messages and only while this call screen is current.
            val messageSlug = (message as Message).slug
            val currentVisit = visitContent?.visit
            if (visitContent != null && currentVisit != null && (messageSlug == currentVisit.visitSlug)) {
                if (findNavController().currentDestination?.id == R.id.callFragment) {
                    notificationToggle.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setTvDurationText(resId: Int) {
        // Pausing first keeps a pending timer tick from overwriting the status text.
        pauseTimer = true
        requireActivity().runOnUiThread {
            tvDuration.setText(resId)
        }
    }

    override fun onPause() {
        super.onPause()
        // Example: a connected call with video on pauses it by clicking the camera button, which
        // also tells the other side, and marks onPause so onResume can undo it.
        if (connected && !isVideoPaused) {
            btnCameraP.callOnClick()
            onPause = true
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // If the context is an Activity but not a CallActivity, the cast throws
            // ClassCastException, which is caught and logged.
            if (context is Activity) {
                (context as CallActivity).iUserState = this
            }
        } catch (e: ClassCastException) {
            Timber.tag(TAG).d(context.toString())
        }
        // Video comes back only if onPause turned it off; video the user paused by hand stays off.
        if ((isVideoPaused && onPause && connected))
            btnCameraP.callOnClick()
        onPause = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Registers this fragment as the CallActivity's iUserState on attach, as onResume also
            // does.
            if (context is Activity) {
                (context as CallActivity).iUserState = this
            }
        } catch (e: ClassCastException) {
            Timber.tag(TAG).d(context.toString())
        }
    }
}
