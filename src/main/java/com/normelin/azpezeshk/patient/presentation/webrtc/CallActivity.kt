/*
 * Hosts the call screen and connects the call view model with whichever fragment has put itself
 * into the listener fields. Outgoing signaling (offer, answer, ICE candidates, mute flags, end,
 * cancel, attend) arrives through SocketRequestListener and is turned into a CallEvents value for
 * the view model. Incoming socket events arrive through IUserState and are relayed to iUserState;
 * reject, complete and disconnect first send a disconnect event to the view model. Notification
 * broadcasts are routed to a listener, and a missed call closes the activity. Loading and message
 * queues from sessionManager and the view model are shown through handleStateMessage.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc

import android.annotation.SuppressLint
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.NavHostBaseBinding
import app.dialog2.AppDialogFragment
import app.ui.ext.handleStateMessage
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.socket.IUserState
import com.normelin.azpezeshk.patient.business.datasource.socket.SocketRequestListener
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback
import com.normelin.azpezeshk.patient.firebase.NotificationBroadCastReceiver
import dagger.hilt.android.AndroidEntryPoint
import state.ProgressState
import com.normelin.azpezeshk.patient.presentation.session.SessionEvents
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

@AndroidEntryPoint
class CallActivity : Hilt_CallActivity(),
    NotificationBroadCastReceiver.NotificationReceiverListener,
    SocketRequestListener, IUserState {

    private lateinit var binding: NavHostBaseBinding

    private val viewModel by viewModels<CallViewModel>()
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    /**
     * Works with the runnable below: displayProgressBar posts the runnable here, and onDestroy
     * removes any pending run so it does not touch views after the activity is gone.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Hides the progress bar no matter what the loading state is at that moment, so the spinner
     * lasts at most about one second after each show.
     */
    private val runnable = Runnable {
        findViewById<CircularProgressIndicator>(R.id.progressBar).visibility =
            View.GONE
    }
    /**
     * Fragments set these to receive notification data; the dialog listener is used only while it
     * is an AppDialogFragment, otherwise the plain listener gets the data.
     */
    var notificationReceiverListener: NotificationBroadCastReceiver.NotificationReceiverListener? =
        null
    var notificationReceiverListenerDialog: NotificationBroadCastReceiver.NotificationReceiverListener? =
        null
    /**
     * Lazy, so the receiver is built on its first use in onCreate, and the same instance is later
     * unregistered in onDestroy.
     */
    private val notificationBroadCastReceiver by lazy {
        NotificationBroadCastReceiver(this)
    }
    /**
     * Told about every key press, but its return value is ignored; onKeyDown always returns what
     * super returns.
     */
    var keyEventListener: KeyEventListener? = null
    /**
     * Target for every incoming socket event relayed below; while it is null those events are
     * dropped without any effect.
     */
    var iUserState: IUserState? = null

    // Keeps the screen on and shows the call above the lock screen.
    @Suppress("DEPRECATION")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.addFlags(
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NavHostBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registers this activity as the view model's IUserState, so socket events reach the relay
        // methods of this class.
        setSocketListener(this)
        setupNavigation()
        initStartDestination()
        subscribeObservers()
        // Registered once for the activity's life, so a missed call still closes the screen while
        // it is stopped. The receiver is not exported, so only broadcasts sent from inside this
        // app with this action reach it.
        ContextCompat.registerReceiver(
            this,
            notificationBroadCastReceiver,
            IntentFilter("azpezeshk.patient.firebase"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun initStartDestination() {
        isAllPermissionsGranted()
        val bundle = intent.extras
        val id = R.id.incomingFragment
        // The graph is inflated in code so that incomingFragment becomes the start destination and
        // the intent extras, which may be null, are passed as its arguments.
        navController.navInflater.inflate(R.navigation.nav_call).apply {
            setStartDestination(id)
            navController.setGraph(this, bundle)
        }
    }

    private fun setSocketListener(state: IUserState) {
        viewModel.setSocketListener(state)
    }

    private fun setupNavigation() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_nav_host) as NavHostFragment
        navController = navHostFragment.navController
    }

    private fun subscribeObservers() {
        // Both observers are bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        sessionManager.state.observe(this) { forwardProgressState(it) }
        viewModel.state.observe(this) { forwardCallState(it) }
    }

    override fun onRing(doctorSlug: String) {
        iUserState?.onRing(doctorSlug)
    }

    override fun sendOffer(sdp: String) {
        viewModel.onTriggerEvent(CallEvents.SendOffer(sdp))
    }

    override fun sendCancel() {
        viewModel.onTriggerEvent(CallEvents.SendCancel)
    }

    override fun onOpen() {
        iUserState?.onOpen()
    }

    override fun disconnecting() {
        viewModel.onTriggerEvent(CallEvents.DisConnectClient)
    }

    override fun reconnecting() {
        viewModel.onTriggerEvent(CallEvents.Reconnecting)
    }

    override fun logout(reason: String?) {
        iUserState?.logout(reason)
    }

    override fun sendMuteMic(enable: Boolean) {
        viewModel.onTriggerEvent(CallEvents.SendMuteMic(enable))
    }

    override fun sendMuteAudio(enable: Boolean) {
        viewModel.onTriggerEvent(CallEvents.SendMuteAudio(enable))

    }

    override fun sendMuteVideo(enable: Boolean) {
        viewModel.onTriggerEvent(CallEvents.SendMuteVideo(enable))
    }

    override fun sendCandidate(candidate: IceCandidate?) {
        viewModel.onTriggerEvent(CallEvents.SendCandidate(candidate))
    }

    override fun sendEnded() {
        viewModel.onTriggerEvent(CallEvents.SendEnded)
    }

    override fun sendEngaged() {
        viewModel.onTriggerEvent(CallEvents.SendEngaged)
    }

    override fun sendAnswer(sdp: String) {
        viewModel.onTriggerEvent(CallEvents.SendAnswer(sdp))
    }

    override fun sendAttend() {
        viewModel.onTriggerEvent(CallEvents.SendAttend)
    }

    override fun reConnect() {
        iUserState?.reConnect()
    }

    override fun onAnswer(doctorSlug: String, patientSlug: String, sdp: SessionDescription) {
        iUserState?.onAnswer(doctorSlug, patientSlug, sdp)
    }

    override fun onOffer(doctorSlug: String, patientSlug: String, sdp: SessionDescription) {
        iUserState?.onOffer(doctorSlug, patientSlug, sdp)
    }

    override fun onIceCandidate(doctorSlug: String, candidate: IceCandidate) {
        iUserState?.onIceCandidate(doctorSlug, candidate)
    }

    override fun onBusy(doctorSlug: String) {
        iUserState?.onBusy(doctorSlug)
    }

    override fun onReject(reason: String?) {
        // The disconnect event is sent before the listener hears of the rejection, so the view
        // model starts tearing down the client first.
        disconnecting()
        iUserState?.onReject(reason)
    }

    override fun onError(error: String) {
        iUserState?.onError(error)
    }

    override fun onWarning(error: String) {

    }

    override fun onComplete(reason: String?) {
        disconnecting()
        iUserState?.onComplete(reason)
    }

    override fun onEngaged(reason: String?) {
        // Navigation is moved to the main thread because this callback may arrive on another
        // thread; the listener below is called right away on the calling thread, possibly before
        // the navigation has run.
        runOnUiThread {
            handleNavigateUp()
        }
        iUserState?.onEngaged(reason)
    }

    override fun onDisConnect(reason: String?) {
        disconnecting()
        iUserState?.onDisConnect(reason)
    }

    override fun onMicMute(mute: Boolean) {
        iUserState?.onMicMute(mute)
    }

    override fun onAudioMute(mute: Boolean) {
        iUserState?.onAudioMute(mute)
    }

    override fun onVideoMute(mute: Boolean) {
        iUserState?.onVideoMute(mute)
    }

    override fun onDataReceived(action: NotificationBroadCastReceiver.ReceiverAction?, data: Any?) {
        // For example, if an AppDialogFragment is set as the dialog listener, it alone gets the
        // data, even when notificationReceiverListener is also set.
        if (notificationReceiverListenerDialog is AppDialogFragment)
            notificationReceiverListenerDialog?.onDataReceived(action, data)
        else
            notificationReceiverListener?.onDataReceived(action, data)
        // Checked after forwarding, so listeners still see the MissCall action before the screen
        // closes.
        if (action == NotificationBroadCastReceiver.ReceiverAction.MissCall) {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        keyEventListener?.onKeyDown(keyCode, event)
        return super.onKeyDown(keyCode, event)
    }

    // Back presses are ignored while a call is shown.
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration made in onCreate.
        unregisterReceiver(notificationBroadCastReceiver)
        handler.removeCallbacks(runnable)
    }

    override fun displayProgressBar(bool: Boolean) {
        findViewById<CircularProgressIndicator>(R.id.progressBar).visibility =
            if (bool) View.VISIBLE
            else View.GONE
        // Each call with true posts another hide; a call with false hides the bar at once and
        // leaves any posted hide to run without effect.
        if (bool) handler.postDelayed(runnable, 1000)
    }


    private fun handleNavigateUp() {
        // Only goes back from the error or calling screens; on any other destination, or with no
        // current destination, nothing happens.
        when (navController.currentDestination?.id) {
            R.id.errorFragment, R.id.callingFragment -> navController.navigateUp()
        }
    }

    fun forwardProgressState(state: ProgressState) {
        displayProgressBar(state.isLoading)
        // When a shown message is removed, sessionManager gets an AuthEvent, so the session side
        // advances its own queue.
        handleStateMessage(
            this, supportFragmentManager, state.queue,
            object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    sessionManager.handleAction(
                        SessionEvents.AuthEvent
                    )
                }

            }
        )
    }

    /**
     * Call-state messages are dismissed from the call view model's own queue.
     */
    fun forwardCallState(state: CallState) {
        handleStateMessage(
            this, supportFragmentManager, state.queue,
            object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.onTriggerEvent(CallEvents.OnRemoveHeadFromQueue)
                }

            }
        )
    }

    /**
     * Lets the current fragment see key presses; any value it returns is discarded.
     */
    interface KeyEventListener {
        fun onKeyDown(
            keyCode: Int,
            event: KeyEvent?
        ): Boolean
    }

    companion object {
        private const val VISIT_CONTENT = "visitContent"

        /**
         * Puts the visit under the private "visitContent" key; bundleOf throws at runtime if
         * VisitContent is not a type a Bundle can hold.
         */
        fun getBundle(visitContent: VisitContent): Bundle {
            return bundleOf(VISIT_CONTENT to visitContent)
        }
    }
}
