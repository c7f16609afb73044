/*
 * Click handler that closes the owning referral dialog, whatever view triggered it.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.view.View

class AddReferralDismissAction(private val fragment: AddReferralDialogFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.dismiss()
    }
}
