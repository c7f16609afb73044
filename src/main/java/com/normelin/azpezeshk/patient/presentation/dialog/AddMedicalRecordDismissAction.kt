/*
 * Click handler that closes the owning medical-record dialog, whatever view was clicked.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.view.View

class AddMedicalRecordDismissAction(private val fragment: AddMedicalRecordDialogFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.dismiss()
    }
}
