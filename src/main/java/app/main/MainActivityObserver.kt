/*
 * Reacts to lifecycle Observer updates for MainActivity, reading the value as ProgressState when
 * kind is 0 and as InstantRunState otherwise; a value of the other type throws ClassCastException.
 * Both branches show or hide the progress bar and pass the message queue to handleStateMessage,
 * with a session callback for kind 0 and a retry callback otherwise. Kind 0 may also hide the
 * bottom navigation and redirect to login, while the other kind forwards a selected doctor.
 */
package app.main

import android.app.ActivityManager
import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import state.ProgressState
import app.ui.ext.handleStateMessage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.presentation.auth.AuthActivity
import com.normelin.azpezeshk.patient.presentation.main.MainActivity

class MainActivityObserver(val activity: MainActivity, val kind : Int) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when(kind) {
            0 -> {
                (it as ProgressState).let {
                    activity.displayProgressBar(it.isLoading)
                    handleStateMessage(activity,
                        activity.supportFragmentManager,
                        it.queue,
                        SessionMessageCallback(activity)
                    )

                    // hide the bottom navigation unless login is running or a main screen is shown
                    if (!((activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                            .getRunningTasks(Int.MAX_VALUE).any {
                            // Matches a running task whose base activity is AuthActivity,
                            // comparing class names case-insensitively; every running task
                            // returned is scanned.
                            AuthActivity::class.java.canonicalName.equals(it.baseActivity!!.className, true)
                        }
                        || it.userAuthToken != null
                        || activity.navController.currentBackStackEntry?.destination?.id == R.id.homeFragment
                        || activity.navController.currentBackStackEntry?.destination?.id == R.id.doctorSearchFragment
                        || activity.navController.currentBackStackEntry?.destination?.id == R.id.doctorDetailFragment)
                    ) {
                        // The graph receiver from apply is not used; only the view lookup inside
                        // it matters, and nothing in this observer makes the view visible again.
                        activity.navController.graph.apply {
                            activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).visibility = View.GONE
                        }
                    }

                    // Runs after the bottom navigation check, whatever its outcome.
                    if(it.needAuth){
                        activity.redirectToLogin(true)
                    }
                }
            }
            else -> {
                (it as InstantRunState).let {
                    activity.displayProgressBar(it.isLoading)
                    handleStateMessage(activity,
                        activity.supportFragmentManager,
                        it.queue,
                        MainEventRetryCallback(activity)
                    )
                    // A null doctor, or a missing doctorListener, means no selection is forwarded.
                    if (it.doctor != null) activity.doctorListener?.onDoctorSelected(it.doctor)

                }
            }
        }
    }
}
