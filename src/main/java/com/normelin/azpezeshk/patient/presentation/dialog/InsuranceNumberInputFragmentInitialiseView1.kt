/*
 * Click handler that checks the insurance id field and either marks it with an error or submits
 * the text to the dialog's listener and closes the dialog.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.view.View
import android.widget.EditText
import com.normelin.azpezeshk.patient.R

class InsuranceNumberInputFragmentInitialiseView1(
    private val `$this`: InsuranceNumberInputFragment
) : Function1<View, Unit> {
  public override fun invoke(it: View) {
    val view = `$this`.requireView()
    val edittext = view.findViewById<EditText>(R.id.textEdit)
        val text = edittext.text
        // Only an empty field keeps the dialog open. Text made of spaces alone still gets
        // submitted.
        if (text.isNullOrEmpty()) {
          edittext.error = `$this`.getString(R.string.error_enter_insurance_id)
        } else {
          `$this`.listener?.onSubmit(text.toString())
          `$this`.dismiss()
        }
  }
}
