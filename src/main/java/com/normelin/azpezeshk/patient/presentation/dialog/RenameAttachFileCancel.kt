/*
 * Click handler that closes the rename dialog without changing its media file or calling the
 * listener.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.view.View

internal class RenameAttachFileCancel(
    private val fragment: RenameAttachFileDialogFragment
) : (View) -> Unit{
    override fun invoke(p1: View) {
        fragment.dismiss()
    }
}
