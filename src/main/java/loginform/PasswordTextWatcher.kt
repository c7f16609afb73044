/*
 * After each edit of the password field, calls LoginFragment.showLoginHeader unless the text is
 * now null or empty, so clearing the field leaves the header as it was.
 */
package loginform

import android.text.Editable
import app.ui.ext.SimpleTextWatcher
import com.normelin.azpezeshk.patient.presentation.auth.login.LoginFragment

/**
 * Watches the password field: typing restores the login header in place of an error message.
 */
class PasswordTextWatcher(private val fragment: LoginFragment) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrEmpty()) {
            LoginFragment.showLoginHeader(fragment)
        }
    }
}
