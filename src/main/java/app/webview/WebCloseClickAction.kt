/*
 * Implements the function type so it serves as a click lambda; the clicked view is unused.
 */
package app.webview

import android.view.View
import com.normelin.azpezeshk.patient.presentation.main.fragment.webLoader.WebDialogFragment

/**
 * Close button of the web dialog: dismisses the dialog.
 */
class WebCloseClickAction(private val fragment: WebDialogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.dismiss()
    }
}
