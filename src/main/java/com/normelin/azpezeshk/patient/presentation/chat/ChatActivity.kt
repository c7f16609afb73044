package com.normelin.azpezeshk.patient.presentation.chat

import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.firebase.NotificationBroadCastReceiver
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the chat graph of one visit; the visit slug comes in the extras, which become the start
 * destination's arguments. Chat and room broadcasts are passed on to [receiverListener].
 */
@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity(), NotificationBroadCastReceiver.NotificationReceiverListener {

    private lateinit var navController: NavController
    private lateinit var progressBar: CircularProgressIndicator
    val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable {
        progressBar.visibility = View.GONE
    }
    var receiverListener: NotificationBroadCastReceiver.NotificationReceiverListener? = null
    private val notificationBroadCastReceiver by lazy {
        NotificationBroadCastReceiver(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        // Looked up before the chat adds its own views, whose header holds another progressBar id.
        progressBar = findViewById(R.id.progressBar)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_nav_host) as NavHostFragment
        navController = navHostFragment.navController
        navController.setGraph(R.navigation.nav_chat, intent.extras)
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter()
        filter.addAction(NotificationBroadCastReceiver.BROADCAST_CHAT_RECEIVER_NOTIFICATION)
        filter.addAction(NotificationBroadCastReceiver.BROADCAST_ROOM_RECEIVER_NOTIFICATION)
        ContextCompat.registerReceiver(
            this,
            notificationBroadCastReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(notificationBroadCastReceiver)
    }

    override fun onDataReceived(action: NotificationBroadCastReceiver.ReceiverAction?, data: Any?) {
        receiverListener?.onDataReceived(action, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
    }

    override fun displayProgressBar(bool: Boolean) {
        progressBar.visibility =
            if (bool) View.VISIBLE
            else View.GONE
        if (bool) handler.postDelayed(runnable, 1000)
    }

    companion object {
        private const val VISIT_SLUG = "visitSlug"

        @JvmStatic
        fun createBundle(visitSlug: Int): Bundle {
            return bundleOf(VISIT_SLUG to visitSlug)
        }

        @JvmStatic
        fun createVisitArgs(visitSlug: Int): Bundle {
            return bundleOf(VISIT_SLUG to visitSlug)
        }
    }
}
