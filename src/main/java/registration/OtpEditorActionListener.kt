/*
 * Maps the code field's done key to ValidationFragment.validateAndSubmit and returns true, so the
 * action counts as handled. Any other action returns false and gets the keyboard's default
 * handling.
 */
package registration

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.normelin.azpezeshk.patient.presentation.auth.login.validation.ValidationFragment

/**
 * Keyboard action of the code field: the done action validates and submits the code.
 */
class OtpEditorActionListener(
    private val fragment: ValidationFragment,
    private val index: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.validateAndSubmit()
            return true
        }
        return false
    }
}
