/*
 * Forwards a view click to the AttachAdapter listener's onImageClicked with the captured Ocr and
 * the holder's current position.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.adapter

import android.view.View
import com.normelin.azpezeshk.patient.business.domain.models.Ocr

internal class RemoveClickAction(
    private val adapter: AttachAdapter,
    private val ocr: Ocr,
    private val holder: AttachAdapter.ImageViewHolder
) : (View) -> Unit {
    /**
     * adapterPosition is read at click time, not at bind time, and RecyclerView reports
     * NO_POSITION (-1) while the holder is being removed.
     */
    override fun invoke(p1: View) = adapter.listener?.onImageClicked(ocr, holder.adapterPosition) ?: Unit
}
