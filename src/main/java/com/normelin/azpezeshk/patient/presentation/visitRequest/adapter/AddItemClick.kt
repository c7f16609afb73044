/*
 * Forwards a tap to the adapter listener's addItem, and does nothing while no listener is set.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.adapter

import android.view.View

internal class AddItemClick(
    private val adapter: AttachAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.listener?.addItem()
    }
}
