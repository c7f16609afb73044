/*
 * Holds helpers for the visit-request activity that restart its navigation graph and show toasts.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavOptions

/**
 * Restarts the host's graph (the one set from its layout) at [startDestination], handing [args]
 * to that first screen. The screen is opened over a cleared back stack: setting the graph the host
 * already holds again would keep its first screen and drop [args].
 */
fun NavHostFragment.setNavGraph(startDestination: Int, args: Bundle) {
    val graph = navController.graph
    graph.setStartDestination(startDestination)
    // popUpTo on the graph's own id, inclusive, empties the back stack first, so Back from the new
    // start screen leaves the graph instead of returning to the old screen.
    navController.navigate(startDestination, args, NavOptions.Builder().setPopUpTo(graph.id, true).build())
}

/** Shows [message] briefly. */
fun Activity.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
