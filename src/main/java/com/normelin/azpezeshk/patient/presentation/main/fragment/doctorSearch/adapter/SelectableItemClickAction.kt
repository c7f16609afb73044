/*
 * Click handler that marks the content as selected, redraws the row it last remembered and the
 * clicked row, stores the clicked position in the adapter, then tells the listener.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter

import android.view.View
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent

class SelectableItemClickAction(
    private val content: GenericContent,
    private val adapter: SelectableListAdapter,
    private val holder: SelectableListAdapter.CustomViewHolder
): (View) -> Unit {
    override fun invoke(view: View) {
        content.isSelected = true
        val currentPosition = holder.adapterPosition
        // A negative initialPosition means no row has been remembered yet, so only the clicked row
        // is redrawn.
        if (adapter.initialPosition >= 0) {
            adapter.notifyItemChanged(adapter.initialPosition)
        }
        adapter.initialPosition = currentPosition
        adapter.notifyItemChanged(adapter.initialPosition)
        adapter.listener?.onItemSelected(content)
    }
}
