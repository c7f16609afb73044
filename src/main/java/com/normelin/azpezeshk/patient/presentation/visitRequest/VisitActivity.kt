package com.normelin.azpezeshk.patient.presentation.visitRequest

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitStatus
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.presentation.dialog.CancelVisitRequestDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.VisitRequestBinding2
import app.ui.ext.setOnClickAction
import app.visitrequest.VisitNavigationListener

/**
 * Picks the first screen of the visit-request navigation graph from the visit's status. On back
 * press it either pops a screen, rebuilds the graph or closes the activity, depending on the
 * current and start destinations.
 */
@AndroidEntryPoint
class VisitActivity : Hilt_VisitActivity() {
    companion object{
        const val INITIAL_STEP = 0

        /**
         * Stores the visit under the "visitContent" key, the same key onCreate reads from the
         * launching intent's extras.
         */
        fun createArguments(visitContent: VisitContent): Bundle {
            return bundleOf("visitContent" to visitContent)
        }
    }
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    lateinit var binding: VisitRequestBinding2

    /**
     * Null when neither the intent nor the stored copy holds a visit; in that case onCreate does
     * not call setNavGraph.
     */
    @JvmField var visitContent: VisitContent? = null

    interface QueryKeyListener {
        fun onQueryKeyReceived(queryKey: String?)
    }
    /**
     * Gets the "key" query parameter in onStart; while this is null, the intent data is kept so a
     * later onStart can deliver the key.
     */
    var keyListener: QueryKeyListener? = null

    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single shared Runnable, so the task posted by displayProgressBar is the same one
     * removeCallbacks cancels in onDestroy.
     */
    private val progressHideTask = Runnable { displayProgressBar(false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VisitRequestBinding2.inflate(layoutInflater)

        // A visit passed in the intent overwrites the saved temporary copy; without one, the
        // previously saved visit is read back instead.
        visitContent = intent.extras?.getParcelable<VisitContent>("visitContent")
        if (visitContent != null) {
            SharedPrefsHelper().setTempVisitContent(visitContent!!)
        } else {
            visitContent = SharedPrefsHelper().visitContent
        }

        setContentView(binding.root)
        findViewById<View>(R.id.backButton)!!.visibility = View.VISIBLE
        findViewById<View>(R.id.backButton)!!.setOnClickAction {
            onBackPressed()
        }
        navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_nav_host) as NavHostFragment
        navController = navHostFragment.navController
        // Example: a visit in Balance status starts at step two, and Pending starts at the waiting
        // screen; any other or null status maps to step one.
        val navDestination = when (visitContent?.visit?.status) {
            VisitStatus.Recall -> R.id.visitRequestRecallFragment
            VisitStatus.Balance -> R.id.visitRequestStepTwoFragment
            VisitStatus.Start -> R.id.visitRequestThreeFragment
            VisitStatus.Pending -> R.id.visitRequestWaitingFragment
            else -> R.id.visitRequestStepOneFragment
        }
        if (visitContent != null)
            navHostFragment.setNavGraph(navDestination, createArguments(visitContent!!))

        sessionManager.state.observe(this, Observer {})


    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending hide task so it does not run after the activity is destroyed.
        handler.removeCallbacks(progressHideTask)
    }

    override fun onResume() {
        super.onResume()
        // Added on every resume, as it is removed on pause; adding it reports the current destination.
        navController.addOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the listener is attached only while the screen is in the
        // foreground.
        navController.removeOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The payment gateway's return link reaches this running screen (singleTask); onStart reads its key.
        setIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        val data = intent.data
        // Only hierarchical URIs support getQueryParameter; calling it on an opaque URI would
        // throw.
        if (data != null && data!!.isHierarchical()) {
            val queryKey = data?.getQueryParameter("key")
            if (queryKey != null) {
                val listener = keyListener
                if (listener != null) {
                    listener.onQueryKeyReceived(queryKey)
                    // Clearing the data makes the key arrive only once; if no listener is
                    // registered yet, the data stays and the next onStart tries again.
                    intent.data = null
                }
            }
        }
    }


    /**
     * Shows a non-cancelable cancel-request dialog unless the activity is finishing or a dialog
     * with the same tag is already added.
     */
    fun showCancelDialog(
        titleArg: String?,
        messageArg: String?,
        listener: CancelVisitRequestDialogFragment.CancelRequestListener?
    ) {

        val dialogFragment = CancelVisitRequestDialogFragment()
        val bundle = bundleOf(
            Pair("titleArg", titleArg),
            Pair("messageArg", messageArg)
        )
        dialogFragment.arguments = bundle
        listener?.let { dialogFragment.interaction = it }

        if (!isFinishing) {
            val fragmentManager: FragmentManager? = supportFragmentManager
            dialogFragment.isCancelable = false
            val fragmentPopup = fragmentManager?.findFragmentByTag("CancelVisitRequestDialogFragment")
            // The tag lookup keeps repeated calls from stacking dialogs. show can still throw
            // IllegalStateException after state is saved; that exception is caught and logged.
            if (fragmentPopup?.isAdded != true && fragmentManager != null && !dialogFragment.isAdded) {
                try {
                    dialogFragment.show(fragmentManager, "CancelVisitRequestDialogFragment")
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Each visible call schedules a hide one second later. A second call posts another copy, so
     * the earlier copy still hides the bar at its own time.
     */
    override fun displayProgressBar(isVisible: Boolean) {
        findViewById<View>(R.id.progressBar)!!.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible)
            handler.postDelayed(progressHideTask, 1000L)
    }

    override fun onBackPressed() {
        // These two screens are handled before the graph checks: payment status goes back one
        // step, and step three marks the visit as submitted and closes.
        when(navController.currentDestination?.id) {
            R.id.statusPaymentRequestFragment -> {
                navController.popBackStack()
                return;
            }
            R.id.visitRequestThreeFragment -> {
                SharedPrefsHelper().setVisitSubmit(true)
                finish()
                return;
            }
        }
        try {
            val graphStartId = navController.graph.startDestinationId
            val graphId = navController.currentDestination?.id
            // The current destination is not the start destination of the graph
            if (graphId == null || (graphStartId != graphId))
            {
                // On step one or edit-files, back shows a wait toast while isClickLocked(false)
                // returns true; otherwise it pops one step.
                if (graphId == R.id.visitRequestStepOneFragment || graphId == R.id.visitRequestEditFilesFragment)
                {
                    if (isClickLocked(false)) {
                        showToast(
                            message = getString(R.string.title_wait_until_finish)
                        )
                    } else {
                        navController.popBackStack()
                    }
                }
                else if (graphId == R.id.visitRequestStepTwoFragment || graphId == R.id.visitRequestRecallFragment || graphId == R.id.visitRequestEditFragment) {
                    navController.popBackStack()
                }
                else {
                    // Any other destination off the start, including a null current destination,
                    // closes the activity.
                    finish()
                }
            } else {
                // At the start destination, a graph that began at step two is rebuilt to start at
                // step one with the same visit. So back from a Balance visit leads to step one
                // instead of closing.
                when(navController.graph.startDestinationId) {
                    R.id.visitRequestStepTwoFragment -> {

                        val startDestinationId = R.id.visitRequestStepOneFragment
                        val args = createArguments(visitContent!!)
                        navHostFragment.setNavGraph(startDestinationId, args)

                    }
                    R.id.visitRequestThreeFragment -> {
                        finish()
                    }

                    R.id.visitRequestStepOneFragment -> {
                        finish()
                    }
                    R.id.visitRequestRecallFragment -> {
                        finish()
                    }
                    R.id.visitRequestWaitingFragment -> {
                        finish()
                    }
                    else -> {
                        // Start destinations not listed here fall back to the platform's back
                        // handling.
                        super.onBackPressed()
                    }
                }
            }
        } catch (e: IllegalStateException) {
            // A navigation IllegalStateException is logged, and that back press does nothing.
            e.printStackTrace()
        }
    }

    /**
     * Created with the activity instance, so it exists before onResume registers it.
     */
    private val destinationChangedListener = VisitNavigationListener(this);

}
