/*
 * Click handler for a filter category item that picks a listener callback by the content's
 * category type: filter clears all, sort changes, major removes and category edits.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter

import android.view.View
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.interactors.doctors.CategoryType

class FilterCategoryClickAction(
    private val content: GenericContent,
    private val adapter: FilterAdapter,
): (View) -> Unit {
    override fun invoke(view: View)
    {
        // Any type not matched here falls back to clearing all filters, the same as MAIN_FILTER.
        when(content.type){
            CategoryType.MAIN_FILTER -> adapter.listener.onClearAll()
            CategoryType.MAIN_SORT -> adapter.listener.onFilterChanged(content)
            CategoryType.MAIN_MAJOR -> adapter.listener.onFilterRemoved(content)
            CategoryType.MAIN_CATEGORY -> adapter.listener.onFilterEdited(content)
            else -> adapter.listener.onClearAll()
        }
    }
}
