package com.normelin.azpezeshk.patient.presentation.dialog

import android.util.Patterns
import android.view.View
import android.widget.EditText
import com.normelin.azpezeshk.patient.R
import kotlin.text.Regex

internal class TaraPhoneNumberSubmit(
    private val fragment: TaraPhoneNumberInputFragment
): (View) -> Unit {
    override fun invoke(p1: View) {
        val editText = fragment.requireView().findViewById<EditText>(R.id.textEdit)
        // Trims every character up to and including space, so control characters are dropped as
        // well as blanks.
        val s = editText.text.toString().trim { it <= ' ' }
        // An empty field falls back to the hint, if there is one
        val input =
            if (s.isEmpty() && !editText.hint.isNullOrEmpty()) {
                editText.hint.toString().trim { it <= ' ' }
            }else{
                s
            }

        if (input.isEmpty()){
            editText.error = fragment.getString(R.string.error_login_phone_empty)

        }else if (!isValidPhoneNumber(input)){
            // The check looks at the value that will be passed on, including the hint fallback
            editText.error = fragment.getString(R.string.error_login_phone_invalid)
        }else{
            // The value passed on is the trimmed input, which may come from the hint.
            fragment.listener?.onSendData(input)
            fragment.dismiss()
        }
    }


    /**
     * Null or blank gives false. Otherwise the text needs at least 11 characters, an optional
     * leading plus, and 10 to 13 digits. For example, "09121110001" and "+989121110001" match.
     */
    private fun isValidPhoneNumber(numberString: String?): Boolean {
        if (numberString.isNullOrBlank()) {
            return false
        }
        val phoneNumberRegex = Regex("^[+]?[0-9]{10,13}$")
        return numberString.length >= 11 &&
                Patterns.PHONE.matcher(numberString).matches() &&
                phoneNumberRegex.matches(numberString)
    }

}
