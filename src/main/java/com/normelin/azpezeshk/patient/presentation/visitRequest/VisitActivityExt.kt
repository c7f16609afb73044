package com.normelin.azpezeshk.patient.presentation.visitRequest

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment

/**
 * Restarts the host's graph (the one set from its layout) at [startDestination], handing [args]
 * to that first screen.
 */
fun NavHostFragment.setNavGraph(startDestination: Int, args: Bundle) {
    val graph = navController.graph
    graph.setStartDestination(startDestination)
    navController.setGraph(graph, args)
}

/** Shows [message] briefly. */
fun Activity.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
