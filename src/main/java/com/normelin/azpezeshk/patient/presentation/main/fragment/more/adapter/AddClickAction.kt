/*
 * Forwards a view click to the AttachAdapter listener's onAddClicked; with no listener set, the
 * click is ignored.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.adapter

import android.view.View

internal class AddClickAction(
    private val adapter: AttachAdapter
) : (View) -> Unit {
    override fun invoke(p1: View) = adapter.listener?.onAddClicked() ?: Unit
}
