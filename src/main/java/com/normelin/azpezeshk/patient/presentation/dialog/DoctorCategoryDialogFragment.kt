/*
 * Category-picker dialog that inflates a list layout, sets its header title, shows a close button
 * and fills a RecyclerView through a SelectableListAdapter. Picking an item reports it to listener
 * and closes the dialog. items and previousSelection are read only once, in onCreateView, so later
 * changes don't reach the shown list. listener must be assigned before an item is picked.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.AppDialogFragment
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter.SelectableListAdapter
import app.ui.ext.setOnClickAction

class DoctorCategoryDialogFragment : AppDialogFragment() {

    var previousSelection: GenericContent? = null
    var items: List<GenericContent>? = ArrayList()
    lateinit var listener: CategoryListener

    interface CategoryListener {
        fun onCategorySelected(item: GenericContent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.dialog_fragment_list, container, false)

        val root = addBlurToLayout(view, layoutInflater, container)

        val title: AppCompatTextView = root.findViewById(R.id.headerView)

        val closeView = root.findViewById<View>(R.id.closeButton)

        title.text = getString(R.string.title_category_cache)
        closeView.visibility = View.VISIBLE
        closeView.setOnClickAction {
            dismiss()
        }

        val recyclerView: RecyclerView = root.findViewById(R.id.selectableListView)
        // Unmark the first selected item while a previous selection is still marked as selected
        items?.firstOrNull {
            // The check uses only previousSelection's flag, not identity: if previousSelection is
            // marked, the first marked item is cleared even when it is previousSelection itself,
            // and if it is null or unmarked, nothing changes.
            it.isSelected == true && previousSelection?.isSelected == true
        }?.isSelected = false
        val adapter = SelectableListAdapter(object : SelectableListAdapter.SelectableListener {
            override fun onItemSelected(item: GenericContent) {
                listener.onCategorySelected(item)
                dismiss()
            }
        })
        adapter.submitList(items)
        recyclerView.adapter = adapter
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
