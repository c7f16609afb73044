/*
 * Helpers that put the general message dialog on screen. One builds a GeneralDialogFragment over
 * an activity. The other two are BaseView extensions that pass their arguments on to the view's
 * own showMessageDialog. The extensions live in the companion, so callers bring them into scope by
 * importing them from it.
 */
package ui

import androidx.fragment.app.FragmentActivity
import app.dialog2.AppDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import ui.base.BaseView

/**
 * Shortcuts for the app's general message dialog.
 */
class DialogHelper {

    companion object {

        /**
         * Shows a GeneralDialogFragment with the given texts over the activity, unless the
         * activity is finishing.
         */
        fun showDefaultDialog(
            activity: FragmentActivity,
            title: String = "",
            message: String,
            status: GeneralDialogFragment.Status = GeneralDialogFragment.Status.WARNING,
            cancelable: Boolean = true
        ) {
            // A finishing activity gets no dialog, so nothing is shown on a screen that is going
            // away.
            if (activity.isFinishing) return
            val dialog = GeneralDialogFragment.create(title = title, message = message, status = status)
            dialog.isCancelable = cancelable
            dialog.show(activity.supportFragmentManager, GeneralDialogFragment::class.java.simpleName)
        }

        /**
         * Shows the host's message dialog with the given texts, status and button listener.
         */
        fun BaseView.showGeneralDialog(
            title: String?,
            description: String?,
            status: GeneralDialogFragment.Status = GeneralDialogFragment.Status.WARNING,
            listener: AppDialogFragment.ChipSelectionListener? = null
        ) {
            // No connect-action flag is passed here, only the listener.
            showMessageDialog(title, description, status, null, listener)
        }

        /**
         * Shows the host's message dialog with the given texts and status; hasConnectAction adds
         * the connect action to it.
         */
        fun BaseView.show(
            title: String?,
            message: String?,
            uiType: GeneralDialogFragment.Status?,
            hasConnectAction: Boolean?
        ) {
            // The mirror of showGeneralDialog: the flag is passed and the listener is left null.
            showMessageDialog(title, message, uiType, hasConnectAction, null)
        }
    }
}
