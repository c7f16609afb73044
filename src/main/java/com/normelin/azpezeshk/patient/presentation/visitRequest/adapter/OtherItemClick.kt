/*
 * Forwards a tap to the adapter listener's onItemClicked with the item fixed at construction, and
 * does nothing without a listener.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.adapter

import android.view.View
import com.normelin.azpezeshk.patient.business.domain.models.Other

internal class OtherItemClick(
    private val adapter: OtherAdapter,
    private val other: Other
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.listener?.onItemClicked(other)
    }
}
