/*
 * Forwards a view click to the AttachAdapter listener's onAddClicked, the same callback
 * AddClickAction uses; no listener means no-op.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.adapter

import android.view.View

internal class EmptyClickAction(
    private val adapter: AttachAdapter
) : (View) -> Unit {
    override fun invoke(p1: View) = adapter.listener?.onAddClicked() ?: Unit
}
