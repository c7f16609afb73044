/*
 * Forwards a view click to the AttachAdapter listener's onImageLongClicked with the Ocr captured
 * at construction; a missing listener makes it a no-op.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.adapter

import android.view.View
import com.normelin.azpezeshk.patient.business.domain.models.Ocr

internal class ImageClickAction(
    private val adapter: AttachAdapter,
    private val ocr: Ocr
) : (View) -> Unit {
    override fun invoke(p1: View) = adapter.listener?.onImageLongClicked(ocr) ?: Unit
}
