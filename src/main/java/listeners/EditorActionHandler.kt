/*
 * Connects the referral field's keyboard action to AddReferralDialogFragment.submitReferral. Both
 * send and done submit.
 */
package listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.normelin.azpezeshk.patient.presentation.dialog.AddReferralDialogFragment

/**
 * Keyboard action of the referral field: send (or done) submits the referral code the same way as
 * the submit button.
 */
class EditorActionHandler(
    private val fragment: AddReferralDialogFragment,
    private val index: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.submitReferral()
            // Returning true consumes the action, so the keyboard's own handling for it, such as
            // closing on done, does not run; other actions return false and get that handling.
            return true
        }
        return false
    }
}
