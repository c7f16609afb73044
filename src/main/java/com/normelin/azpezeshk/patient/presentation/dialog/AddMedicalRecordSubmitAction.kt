/*
 * Click handler that submits the medical-record dialog's text field: the text is trimmed, and only
 * if something remains is it passed to the fragment's listener, when one is set, and the dialog
 * closed.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.view.View
import android.widget.EditText
import com.normelin.azpezeshk.patient.R

class AddMedicalRecordSubmitAction(private val fragment: AddMedicalRecordDialogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val editText = fragment.requireView().findViewById<EditText>(R.id.textEdit)
        val text = editText.text.toString().trim()

        // Whitespace-only input does nothing, so the dialog stays open.
        if (text.isNotEmpty()) {
            fragment.listener?.onSubmit(text)
            fragment.dismiss()
        }
    }
}
