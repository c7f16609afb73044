/*
 * Implements Kotlin's function type, so it can be passed wherever a click lambda of View is
 * expected.
 */
package app.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import com.normelin.azpezeshk.patient.presentation.main.fragment.webLoader.WebDialogFragment

/**
 * Browser button of the web dialog: opens the dialog's page in a browser app.
 */
class WebBrowserClickAction(private val fragment: WebDialogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val url = fragment.url
        // A null or invalid url makes the click do nothing. If no app can open the page, the
        // ActivityNotFoundException is caught and printed.
        if (url != null && URLUtil.isValidUrl(url)) {
            try {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
