/*
 * Click handler for a filter row that reads the holder's position at click time, not at bind time,
 * so the first row resets and every other row opens its filter.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter

import android.view.View
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent

class FilterItemClickAction(
    private val holder: FilterAdapter.CustomViewHolder,
    private val adapter: FilterAdapter,
    private val content: GenericContent
): (View) -> Unit {
    override fun invoke(view: View) {
        if (holder.adapterPosition == 0)
            adapter.listener.onReset()
        else
            adapter.listener.onFilterOpened(content)
    }
}
