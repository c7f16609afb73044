/*
 * Applies the app's font to a bottom navigation bar by handing the whole view to the context's
 * setSerifFontRecursive extension in one call.
 */
package util

import android.content.Context
import app.ui.ext.setSerifFontRecursive
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * View styling used by the main screen.
 */
object ViewHelper {

    /**
     * Gives the bottom navigation's item labels the app's font, the same one the other screens
     * set on their text views.
     */
    fun styleBottomNavigation(context: Context, bottomNavigationView: BottomNavigationView) {
        context.setSerifFontRecursive(bottomNavigationView)
    }
}
