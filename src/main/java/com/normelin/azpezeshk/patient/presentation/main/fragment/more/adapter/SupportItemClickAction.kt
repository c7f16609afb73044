/*
 * Forwards a view click to the MoreMenuAdapter listener's onItemClick with the captured
 * GenericContent; when no listener is set the click is dropped.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.adapter

import android.view.View
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent

internal class SupportItemClickAction(
    private val adapter: MoreMenuAdapter,
    private val content: GenericContent
) : (View) -> Unit {
    override fun invoke(p1: View) = adapter.listener?.onItemClick(content) ?: Unit
}
