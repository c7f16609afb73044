/*
 * Base for call screens that receive callbacks from their host activity. onAttach takes the host
 * as the UI and socket listener, and when the host is a CallActivity it also registers itself for
 * key events and notifications. Every socket and notification callback has an empty default, and
 * onError and onWarning show a warning dialog, so subclasses override only what they need. Back
 * presses go through an always-enabled dispatcher callback to the abstract onBackPressed.
 * getPersistentView keeps one root view per fragment instance and reattaches it each time the view
 * is recreated.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewmodel.CreationExtras
import com.normelin.azpezeshk.patient.business.datasource.socket.IUserState
import com.normelin.azpezeshk.patient.business.datasource.socket.SocketRequestListener
import com.normelin.azpezeshk.patient.firebase.NotificationBroadCastReceiver
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import ui.base.BaseView

abstract class BaseCallFragment : Hilt_BaseCallFragment(), CallActivity.KeyEventListener,
    NotificationBroadCastReceiver.NotificationReceiverListener, IUserState {

    /**
     * Holds the simple name of the runtime subclass, not of this base class.
     */
    val TAG: String = javaClass.simpleName

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    /**
     * The first call stores the given binding's root. Later calls ignore their argument, detach
     * the cached root from its old parent so it can be added again, and return it. For example,
     * after navigating away and back, the second onCreateView returns the same view object as the
     * first.
     */
    fun getPersistentView(viewDataBinding: ViewDataBinding): View {
        if (mRootView == null) {
            mRootView = viewDataBinding.root
        } else {
            if (mRootView!!.parent is ViewGroup) {
                (mRootView!!.parent as ViewGroup).removeView(mRootView)
            }
        }
        return mRootView as View
    }

    private var mRootView: View? = null
    lateinit var uiCommunicationListener: BaseView
    lateinit var socketRequestListener: SocketRequestListener

    override val defaultViewModelCreationExtras: CreationExtras get() {
        // View model factories get the default arguments and saved state handle of this fragment.
        return super.defaultViewModelCreationExtras
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host is not a BaseView or a SocketRequestListener, the ClassCastException
            // skips the remaining assignments. The lateinit properties left unassigned then throw
            // UninitializedPropertyAccessException when used.
            uiCommunicationListener = context as BaseView
            socketRequestListener = context as SocketRequestListener
            if (context is Activity){
                // Any Activity is cast to CallActivity, so any other activity type also ends up in
                // the catch below.
                val activity = context as CallActivity
                activity.keyEventListener = this
                activity.notificationReceiverListener = this
            }
        } catch (e: ClassCastException) {
            context.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the activity and tied to this fragment's lifecycle, so it leaves the
        // dispatcher when this fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * mRootView is not cleared here, which lets getPersistentView return the same root when the
     * view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onError(error: String) {
        uiCommunicationListener.showMessageDialog(null, error, GeneralDialogFragment.Status.WARNING, null, null)
    }

    override fun onWarning(error: String) {
        uiCommunicationListener.showMessageDialog(null, error, GeneralDialogFragment.Status.WARNING, null, null)
    }

    override fun onOpen() {
        //nothing
    }

    abstract fun onBackPressed()

    override fun onDataReceived(action: NotificationBroadCastReceiver.ReceiverAction?, data: Any?) {
        //Nothing
    }

    /**
     * Returns true for every key code; subclasses override this to handle keys differently.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }

    override fun onRing(doctorSlug: String) {
        //nothing
    }

    override fun onAnswer(doctorSlug: String, patientSlug: String, sdp: SessionDescription) {
        //nothing
    }

    override fun onBusy(doctorSlug: String) {
        //nothing
    }

    override fun onOffer(doctorSlug: String, patientSlug: String, sdp: SessionDescription) {
        //nothing
    }

    override fun onIceCandidate(doctorSlug: String, candidate: IceCandidate) {
        //nothing
    }

    override fun onAudioMute(isMute: Boolean) {
        //nothing
    }

    override fun onMicMute(isMute: Boolean) {
        //nothing
    }

    override fun onVideoMute(isMute: Boolean) {
        //nothing
    }

    override fun onComplete(error: String?) {
        //nothing
    }

    override fun onEngaged(error: String?) {
        //nothing
    }

    override fun onDisConnect(error: String?) {
        //nothing
    }

    override fun reConnect() {
        //nothing
    }

    override fun logout(error: String?) {
        //nothing
    }

    override fun onReject(error: String?) {
        //nothing
    }

}
