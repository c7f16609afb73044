/*
 * Hosts the patient app's bottom-navigation screens and routes what arrives from outside into
 * them: push broadcasts, launch extras and deep links. onCreate builds the navigation, registers
 * the broadcast receiver and opens a chat if the launch carried a "slug". onStart and onResume
 * then read the intent's deep link and extras, and both clear what they have handled so it is not
 * replayed. Incoming pushes reach onDataReceived, which first forwards them to receiverListener
 * and then either starts CallActivity or shows a web dialog. The bottom bar's visibility is set
 * both by navListener and by onResume.
 */
package com.normelin.azpezeshk.patient.presentation.main

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.firebase.FirebaseEventsHelper
import com.normelin.azpezeshk.patient.firebase.NotificationBroadCastReceiver
import com.normelin.azpezeshk.patient.firebase.NotificationBroadCastReceiver.NotificationReceiverListener
import com.normelin.azpezeshk.patient.firebase.NotificationBroadCastReceiver.ReceiverAction
import com.normelin.azpezeshk.patient.presentation.chat.ChatActivity
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.webLoader.WebDialogFragment as WebLoaderDialogFragment
import com.normelin.azpezeshk.patient.presentation.webrtc.CallActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractMainBinding as ActivityMainBinding
import ui.DialogHelper
import app.callback.FragmentObserver
import app.main.MainActivityObserver
import app.main.MainEvent
import com.normelin.azpezeshk.patient.presentation.session.SessionEvents
import util.ViewHelper
import java.util.Locale

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),
    NotificationReceiverListener {

    // VARs
    lateinit var navController: NavController
    /**
     * Guards the splash-screen setup in onCreate. It is an instance field, so it starts false
     * again for every new activity instance.
     */
    private var isInitialized = false

    // Listener To Pass To Main Fragment
    var receiverListener: NotificationReceiverListener? = null

    /**
     * Callback slot that other components can fill. This class stores doctorListener but never
     * invokes it.
     */
    interface DoctorSelectListener {
        fun onDoctorSelected(doctor: Doctor)
    }
    var doctorListener: DoctorSelectListener? = null

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Request code passed to requestPermissions for the notification permission.
         */
        private const val NOTIFICATION_PERMISSION_REQUEST = 1002
    }

    /**
     * stringListener receives a deep-link "key" from onStart after a 500 ms delay, so whoever
     * registers must do so within that window.
     */
    interface StringResultListener {
        fun onStringResult(string: String)
    }
    var stringListener: StringResultListener? = null

    private val progressBar get() = findViewById<View>(R.id.progressBar)


    /**
     * Showing the bar also schedules progressRunnable for one second later, so the bar hides
     * itself even if no hide call follows. A hide call does not cancel a pending runnable.
     */
    override fun displayProgressBar(isLoading: Boolean) {
        progressBar.visibility =
            if (isLoading) View.VISIBLE
            else View.GONE

        if (isLoading){
            handler.postDelayed(progressRunnable, 1000L)
        }
    }

    // ViewModel
    val viewModel: MainViewModel by viewModels()

    // Call Id Check
    private var lastCallVisitId: Int? = 0

    // SplashScreen
    @JvmField var isFirstLaunch = true
    /**
     * Splash hold time: isFirstLaunch turns false 2000 ms after onCreate, and the splash keeps
     * being shown until then.
     */
    private val delayMillis = 2_000L

    // Define A Broadcast Receiver
    val notificationBroadCastReceiver by lazy { NotificationBroadCastReceiver(this) }

    // Handle Process Bar
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted by displayProgressBar(true) and removed in onDestroy, so it cannot run after the
     * activity is gone.
     */
    private val progressRunnable = Runnable {
        displayProgressBar(false)
    }

    /**
     * Takes a View, the signature used for click handlers bound from a layout. It logs the event
     * before redirecting.
     */
    fun loginSignUp(view: View) {
        FirebaseEventsHelper().setLoginButtonEvent()
        redirectToLogin(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isInitialized) {
            // SplashScreen stays on screen until the first launch delay has passed
            val splashScreen = installSplashScreen()
            // The splash library checks this condition repeatedly and keeps the splash up while it
            // returns true, so the delayed flag change below is what dismisses it.
            splashScreen.setKeepOnScreenCondition { isFirstLaunch }

            Handler(Looper.getMainLooper()).postDelayed({
                isFirstLaunch = false
            }, delayMillis)
            isInitialized = true
        }

        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Asks the view model for doctor data before the observers are attached below. The result
        // is delivered through doctorStateLiveData once setupObserver runs.
        viewModel.handleEvent(MainEvent.RefreshDoctor.INSTANCE)

        // NavController
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_nav_host)
                as NavHostFragment
        navController = navHostFragment.navController
        // navListener is a property initialised at construction, so it already exists here even
        // though it is declared further down.
        navController.addOnDestinationChangedListener(navListener)

        // initBottomBar
        initBottomBar()

        // Set Up Observers
        setupObserver()

        // Create an intent filter for both actions
        val filter = IntentFilter()
        // The receiver hears only these two actions. RECEIVER_NOT_EXPORTED limits it to broadcasts
        // sent from inside the app.
        filter.addAction("azpezeshk.patient.firebase")
        filter.addAction("url.azpezeshk.patient.firebase")

        // Register the receiver once, so a stop and start does not add it again and it still hears
        // pushes (an incoming call) while another screen is on top
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                notificationBroadCastReceiver,
                filter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            ContextCompat.registerReceiver(
                this,
                notificationBroadCastReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        // Start notification
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            try {
                // The slug arrives as a string, for example "42", and becomes 42 here. A
                // non-numeric value throws on toInt and a non-String value throws on the cast. The
                // catch below absorbs both, so no chat is opened.
                val stringSlug = bundle["slug"] as String?
                val slug = stringSlug?.toInt()
                slug?.let { visitSlug ->
                     val bundle = bundleOf("visitSlug" to visitSlug)

                    val intent = Intent(this, ChatActivity::class.java)
                    intent.putExtras(bundle)
                    ContextCompat.startActivity(this, intent, bundle)

                    // The activity keeps the same intent when it is recreated, so removing the
                    // extra stops the chat from opening a second time.
                    this.intent.removeExtra("slug")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun initBottomBar() {
        ViewHelper.styleBottomNavigation(this, findViewById<BottomNavigationView>(R.id.bottomNavigationView))

        findViewById<BottomNavigationView>(R.id.bottomNavigationView).setupWithNavController(navController)
    }

    private fun setupObserver() {
        // All three observers take this activity plus an integer argument. The LiveData sources
        // are sessionManager and the view model.
        sessionManager.state.observe(this, MainActivityObserver(this, 0))

        viewModel.doctorStateLiveData.observe(this, MainActivityObserver(this, 1))

        viewModel.mainStateLiveData.observe(this, FragmentObserver(this, 13))
    }

    /**
     * Forwarding happens first and for every action, so a registered fragment sees the push before
     * any call screen or dialog is started.
     */
    override fun onDataReceived(action: ReceiverAction, data: Any?) {
        receiverListener?.onDataReceived(action, data)

        if(action == ReceiverAction.IncomingCall){
            // IncomingCall is expected to carry a VisitContent. Any other payload fails this cast.
            val callContent = data as VisitContent
            Log.e("CALL MAIN ACTIVITY", "$callContent")

            if (lastCallVisitId != callContent.id){
                lastCallVisitId = callContent.id
                val bundle = CallActivity.getBundle(callContent)
                val intent =  Intent(this, CallActivity::class.java)
                if (bundle != null) {
                    intent.putExtras(bundle)
                }
                ContextCompat.startActivity(this, intent, bundle)
                overridePendingTransition(0, 0)
            }
        } else if (action == ReceiverAction.Default) {
            // Open LinkView
            if (data != null){
                val url = data as String
                if (URLUtil.isValidUrl(url)) {
                    if (!isFinishing){
                        val dialog = WebLoaderDialogFragment()
                        dialog.url = url
                        dialog.isCancelable = true

                        // The web dialog shares its tag with the one used in onResume, so at most
                        // one dialog with that tag is added at a time from either path.
                        val previousDialog =
                            supportFragmentManager.findFragmentByTag("LanguageDialogFragment")
                        if (previousDialog == null || !previousDialog.isAdded) {
                            if (!dialog.isAdded) {
                                // show() throws IllegalStateException after the activity's state
                                // has been saved. Catching it means the link is dropped rather
                                // than the app crashing.
                                try {
                                    dialog.show(
                                        supportFragmentManager,
                                        "LanguageDialogFragment"
                                    )
                                } catch (e: IllegalStateException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregister the receiver in onDestroy
        unregisterReceiver(notificationBroadCastReceiver)

        // Handler
        handler.removeCallbacks(progressRunnable)
    }

    override fun onResume() {
        super.onResume()
        showLanguageSelectOrSelectPermission()
        // Runs on every resume, so the stored-user check is repeated each time the user comes back
        // to this screen.
        sessionManager.handleAction(SessionEvents.CheckPreviousAuthUser)

        //show or not show bottomnavbar
        if (navController.currentDestination?.id == R.id.homeFragment ||
            navController.currentDestination?.id == R.id.historyFragment ||
            navController.currentDestination?.id == R.id.moreFragment){
            // On the three top-level screens the bar stays hidden while no token is stored. This
            // overrides the VISIBLE that navListener set for those destinations.
            findViewById<BottomNavigationView>(R.id.bottomNavigationView).visibility =
                if (SharedPrefsHelper().getToken().isEmpty()) View.GONE
                else View.VISIBLE
        }

        if (SharedPrefsHelper().isVisitSubmit()){
            // The flag is cleared before navigating, so one submitted visit causes only one return
            // to home.
            SharedPrefsHelper().setVisitSubmit(false)
            if (navController.currentDestination?.id != R.id.doctorDetailFragment) {
                val navOptions = navOptions {
                    // Pops the nav_home graph inclusively before navigating to homeFragment, so
                    // Back does not return into the visit flow.
                    popUpTo(R.id.nav_home){inclusive = true}
                }

                navController.navigate(R.id.homeFragment, null, navOptions)
            }
        }

        // Deep Link
        val uri = intent.data
        if (uri != null){
            val str = uri.toString()
            val idx = str.lastIndexOf("/")
            val s: String =
                if (idx == -1) str
                else str.substring(idx + 1, str.length) // parse data

            var key: String = ""
            if (s.contains("doctors"))
                key = uri.getQueryParameter("key")
                    .orEmpty()
            else
                key = s

            if (key.isEmpty())
                // Fallbacks apply when the first step found nothing. They take the text after
                // "doctors", or else after "doctor", and strip the slashes.
                if (str.contains("doctors"))
                    key = str.substringAfter("doctors")
                        .replace("/", "")

            if (key.isEmpty())
                if (str.contains("doctor"))
                    key = str.substringAfter("doctor")
                        .replace("/", "")

            if(key.isNotEmpty())
            {
                if(str.contains("doctors"))
                    // With the first example above, the key "AB1" loads that doctor's content and
                    // is also sent as a referral. A link without "doctors" only sends the
                    // referral.
                    viewModel.handleEvent(MainEvent.GetDoctorContent(key.uppercase(Locale.getDefault())))
                if (!key.contains("package=com.normelin.azpezeshk"))
                    viewModel.handleEvent(MainEvent.AddReferral( key.uppercase(Locale.getDefault())))
                // Clearing the data stops the same link from being processed again on the next
                // resume. It is cleared only when a key was found.
                intent.data = null
            }
        }

        intent.extras?.run {
            // Each extra is removed as soon as it is read, so later resumes do not repeat the
            // badge, dialog or message. The order of precedence is action_notification, then url,
            // then message.
            val data = this["action_notification"] as String?
            val url = this["url"] as String?
            val message = this["message"] as String?
            intent.removeExtra("action_notification")
            intent.removeExtra("url")
            intent.removeExtra("message")
            if (data != null) {
                // valueOf requires the string to match a ReceiverAction constant name exactly.
                // Only DoneVisit causes a visible effect here.
                if (ReceiverAction.valueOf(data) == ReceiverAction.DoneVisit)
                    addNotificationBadge()
            } else if (url != null && URLUtil.isValidUrl(url)){
                // Open LinkView
                if (!isFinishing){
                    val dialog = WebLoaderDialogFragment()
                    dialog.url = url
                    dialog.isCancelable = true

                    val previousDialog =
                        supportFragmentManager.findFragmentByTag("LanguageDialogFragment")
                    if (previousDialog == null || !previousDialog.isAdded) {
                        if (!dialog.isAdded) {
                            try {
                                dialog.show(
                                    supportFragmentManager,
                                    "LanguageDialogFragment"
                                )
                            } catch (e: IllegalStateException) {
                                e.printStackTrace()
                            }
                        }
                    }

                }
            }
            else if (message != null){
                // Open SingleDialog
                DialogHelper.showDefaultDialog(
                    this@MainActivity,
                    title = this@MainActivity.getString(R.string.dialog_title_message),
                    message = message,
                    status = GeneralDialogFragment.Status.NONE,
                    cancelable = true
                )
            }
        }
    }

    // Asks for the notification permission (Android 13+) that the visit, message and call alerts
    // need; the app language needs no first-run choice, since "fa" is the stored default.
    // Asked once per activity, so a refusal does not bring the request back on every resume.
    private var permissionRequested = false
    private fun showLanguageSelectOrSelectPermission() {
        // Below API 33 nothing is requested, because POST_NOTIFICATIONS is a runtime permission
        // only from that level.
        if (!permissionRequested && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            permissionRequested = true
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_PERMISSION_REQUEST)
        }
    }

    // Adds an empty badge to the history item of the bottom navigation
    private fun addNotificationBadge() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        val itemView = bottomNavigationView.findViewById<BottomNavigationItemView>(R.id.nav_history)
        val badge = LayoutInflater.from(this)
            .inflate(R.layout.layout_badge, bottomNavigationView, false)
        badge.findViewById<TextView>(R.id.badge_text_view).text = ""
        itemView.addView(badge)
    }

    /**
     * Runs on every destination change, so the bar appears only on the home, history and more
     * screens.
     */
    private val navListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.visibility =
            when (destination.id) {
                R.id.homeFragment, R.id.historyFragment, R.id.moreFragment -> View.VISIBLE
                else -> View.GONE
            }
    }

    public fun openWebSite(view: View) {
        val url = "https://patient-portal.example/"
        // The first attempt targets a fixed browser component by explicit name. If that activity
        // is missing, the fallback lets the system pick any app that handles ACTION_VIEW for the
        // URL.
        if (URLUtil.isValidUrl(url)){
            try {
            val i = Intent(Intent.ACTION_MAIN);
            i.component = ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main");
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            i.data = Uri.parse("https://patient-portal.example/")
            startActivity(i)
            } catch (e: ActivityNotFoundException) {
                // Chrome is probably not installed
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://patient-portal.example/")))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Deep Link
        val uri = this.intent.data
        // onStart runs before onResume, so on a fresh launch this sees the link before onResume
        // clears it. Links containing "doctors" are left to onResume.
        if (uri != null && uri.isHierarchical) {
            val str = uri.toString()
            if (str.contains("doctors")) return
            val key = uri.getQueryParameter("key")
            if (key != null) {
                // Switching to the more tab first gives the screen behind stringListener time to
                // be created. The key is then delivered 500 ms later.
                findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                    .selectedItemId = R.id.nav_more
                Handler(Looper.getMainLooper()).postDelayed(
                    { stringListener?.onStringResult(key) },
                    500L
                )
            }
        }


    }
}
