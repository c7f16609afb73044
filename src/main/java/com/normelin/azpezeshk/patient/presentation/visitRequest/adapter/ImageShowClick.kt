/*
 * Forwards a tap to the adapter listener's show with the file fixed at construction and the
 * holder's current position.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.adapter

import android.view.View
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile

internal class ImageShowClick(
    private val adapter: AttachAdapter,
    private val file: MediaFile,
    private val holder: AttachAdapter.ImageViewHolder
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The position is read when the tap happens rather than stored, so it matches wherever the
        // holder sits at that moment.
        adapter.listener?.show(file, holder.adapterPosition)
    }
}
