/*
 * Click handler that saves the edited text as the media file's title, passes the file to any
 * listener, then dismisses.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.view.View
import android.widget.EditText
import com.normelin.azpezeshk.patient.R

internal class RenameAttachFileSubmit (
    private val fragment: RenameAttachFileDialogFragment
): (View) -> Unit{
    override fun invoke(p1: View) {
        // A null media file throws here, before the title or the listener is touched.
        val mediaFile = fragment.mediaFile!!
        mediaFile.title = fragment.requireView().findViewById<EditText>(R.id.textEdit).text.toString()

        fragment.listener?.onSubmit(fragment.mediaFile!!)
        fragment.dismiss()
    }

}
