/*
 * Click handler that dismisses the phone number dialog without calling its listener.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.view.View

internal class TaraPhoneNumberCancel(
    private val fragment: TaraPhoneNumberInputFragment
) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.dismiss()
    }

}
