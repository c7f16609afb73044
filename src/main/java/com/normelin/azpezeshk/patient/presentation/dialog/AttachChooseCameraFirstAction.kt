/*
 * Click handler that reports a camera choice to the attach dialog's listener, then closes the
 * dialog.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.view.View

class AttachChooseCameraFirstAction(private val fragment: AttachChooseDialogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.listener.onCamera()
        fragment.dismiss()
    }
}
