/*
 * Connects the phone field's done action to the OTP screen's accept button. Instead of calling
 * submit logic directly, it clicks acceptButton, so the button's click listener runs exactly as
 * for a tap.
 */
package listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.presentation.auth.login.otp.OtpFragment

/**
 * Keyboard action of the phone field: the done action submits the form the same way as the accept
 * button, which validates the input first.
 */
class EditorActionListener(
    private val fragment: OtpFragment,
    private val index: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // requireView throws if the fragment has no view, and a missing acceptButton would
            // fail on performClick.
            fragment.requireView().findViewById<MaterialButton>(R.id.acceptButton).performClick()
            return true
        }
        return false
    }
}
