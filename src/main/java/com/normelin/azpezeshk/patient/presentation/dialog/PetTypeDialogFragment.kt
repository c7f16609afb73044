/*
 * Shows a closable, centre-aligned list of pet type choices and hands the tapped one to a listener
 * outside the dialog. The caller sets listener and items before the view is created. onCreateView
 * gives items to a SelectableListAdapter, and the adapter's callback forwards the pick and closes
 * the dialog. The items' selection flags are passed on unchanged, so an item marked selected
 * earlier still shows as selected.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.AppDialogFragment
import app.ui.ext.setOnClickAction
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter.SelectableListAdapter

class PetTypeDialogFragment : AppDialogFragment() {

    /**
     * Must be assigned before any item is tapped, because the adapter callback reads it at that
     * moment.
     */
    lateinit var listener: OnPetTypeSelectedListener
    var items: List<GenericContent> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_fragment_list, container, false)
        val root = addBlurToLayout(view, layoutInflater, container)
        val header = root.findViewById<AppCompatTextView>(R.id.headerView)
        val closeButton = root.findViewById<View>(R.id.closeButton)
        header.text = getString(R.string.title_gender)
        closeButton.visibility = View.VISIBLE
        closeButton.setOnClickAction {
            dismiss()
        }

        val recycler = root.findViewById<RecyclerView>(R.id.selectableListView)
        val adapter = SelectableListAdapter(
            object : SelectableListAdapter.SelectableListener {
                // Forwards the item before dismissing, so one tap both reports the choice and
                // closes the dialog.
                override fun onItemSelected(item: GenericContent) {
                    listener.onPetTypeSelected(item)
                    dismiss()
                }
            }
        )
        // Set before the list is submitted and the adapter is attached, so the alignment is in
        // place before any row is bound.
        adapter.gravity = Gravity.CENTER
        adapter.submitList(items)
        recycler.adapter = adapter
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnPetTypeSelectedListener {
        fun onPetTypeSelected(item: GenericContent)
    }
}
