/*
 * Shows a closable list of insurance choices and hands the tapped one to a listener outside the
 * dialog. A caller sets listener and items before the view is created. onCreateView clears each
 * item's selection flag and gives the list to a SelectableListAdapter. When the adapter reports a
 * pick, the pick goes to listener and the dialog closes.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter.SelectableListAdapter
import app.dialog2.AppDialogFragment
import app.ui.ext.setOnClickAction

class InsuranceDialogFragment : AppDialogFragment() {

    /**
     * Must be assigned before any item is tapped, because the adapter callback reads it then.
     * Reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var listener: OnInsuranceSelectedListener
    var items: List<GenericContent>? = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_fragment_list, container, false)
        val root = addBlurToLayout(view, layoutInflater, container)
        val header = root.findViewById<AppCompatTextView>(R.id.headerView)
        val closeButton = root.findViewById<View>(R.id.closeButton)
        header.text = getString(R.string.title_select_inc)
        closeButton.visibility = View.VISIBLE
        closeButton.setOnClickAction {
            dismiss()
        }

        val recycler = root.findViewById<RecyclerView>(R.id.selectableListView)
        val adapter = SelectableListAdapter(
            object : SelectableListAdapter.SelectableListener {
                // The listener runs before dismiss, so a single tap both reports the item and
                // closes the dialog.
                override fun onItemSelected(item: GenericContent) {
                    listener.onInsuranceSelected(item)
                    dismiss()
                }
            }
        )
        // reset all the selections
        items?.forEach {
            it.isSelected = false
        }

        // The flags are cleared before the list is submitted, so the list appears with no item
        // marked selected. A null items is passed to the adapter as is.
        adapter.submitList(items)
        recycler.adapter = adapter
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnInsuranceSelectedListener {
        fun onInsuranceSelected(item: GenericContent)
    }
}
