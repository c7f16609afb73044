/*
 * Sets a dialog up before showing it. Every dialog gets its cancelable flag, and only an
 * AttachChooseDialogFragment also gets showFirstOption.
 */
package app.dialog2

import androidx.fragment.app.FragmentManager
import com.normelin.azpezeshk.patient.presentation.dialog.AttachChooseDialogFragment

/**
 * Shows the dialog under its class name as tag, unless a dialog with that tag is already attached.
 * show() can throw IllegalStateException once the manager's state is saved; a late call then drops
 * the dialog.
 */
fun AppDialogFragment.showDialog(
    fragmentManager: FragmentManager,
    cancelable: Boolean,
    showFirstOption: Boolean = true
) {
    if (this is AttachChooseDialogFragment) this.showFirstOption = showFirstOption
    isCancelable = cancelable
    val tag = javaClass.simpleName
    val existing = fragmentManager.findFragmentByTag(tag)
    // Both checks are needed. The tag lookup catches another instance of the same class, and
    // isAdded catches this instance if it is already shown. For example, a second tap while the
    // first dialog is open does nothing.
    if ((existing == null || !existing.isAdded) && !isAdded) {
        try {
            show(fragmentManager, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
