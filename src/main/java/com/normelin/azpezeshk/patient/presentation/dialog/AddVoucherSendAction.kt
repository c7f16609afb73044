package com.normelin.azpezeshk.patient.presentation.dialog

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Keyboard action of the voucher field: send (or done) submits the voucher the same way as the
 * submit button.
 */
class AddVoucherSendAction(private val fragment: AddVoucherDialogFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.submitVoucher()
            return true
        }
        return false
    }
}
