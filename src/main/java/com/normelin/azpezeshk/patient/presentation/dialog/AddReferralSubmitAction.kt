/*
 * Click handler that hands off to the referral dialog's own submit logic, ignoring the clicked
 * view.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.view.View

class AddReferralSubmitAction(private val fragment: AddReferralDialogFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.submitReferral()
    }
}
