/*
 * Forwards a tap to the adapter listener's deleteItem with the file fixed at construction, and
 * does nothing while no listener is set.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.adapter

import android.view.View
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile

internal class ImageDeleteClick(
    private val adapter: AttachAdapter,
    private val file: MediaFile
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.listener?.deleteItem(file)
    }
}
