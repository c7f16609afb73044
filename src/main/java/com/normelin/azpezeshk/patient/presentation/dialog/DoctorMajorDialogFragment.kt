/*
 * Shows a dialog with a selectable list of majors and reports the tapped one back. The caller sets
 * majors, selectedMajor and listener before the view is created. onCreateView clears one stale
 * selection flag and hands majors to a SelectableListAdapter. Each tap calls
 * listener.onMajorSelected and then dismisses. Nothing here sets isSelected to true, so any
 * highlight comes from flags already on the entries.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.os.Bundle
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

class DoctorMajorDialogFragment : AppDialogFragment() {

    var majors: List<GenericContent>? = arrayListOf()
    var selectedMajor: GenericContent? = null

    /**
     * Must be assigned before the user taps a row, because reading an uninitialized lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listener: OnMajorSelectedListener

    interface OnMajorSelectedListener {
        fun onMajorSelected(content: GenericContent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater
            .inflate(R.layout.dialog_fragment_list, container, false)
            .let { addBlurToLayout(it, layoutInflater, container) }
            .apply {

                val headerView: AppCompatTextView = findViewById(R.id.headerView)
                val closeButton: View = findViewById(R.id.closeButton)
                val selectableListView: RecyclerView =
                    this.findViewById(R.id.selectableListView)

                headerView.text = getString(R.string.title_major_cache)

                closeButton.visibility = View.VISIBLE

                closeButton.setOnClickAction {
                    dismiss()
                }

                // clear previous selected major
                majors?.firstOrNull {
                    // The reset only happens when selectedMajor is itself flagged selected. Even
                    // then, only the first flagged entry is reset. With selectedMajor null or
                    // unflagged, every flag in majors is kept.
                    it.isSelected == true && selectedMajor?.isSelected == true
                }?.isSelected = false

                val selectableListAdapter = SelectableListAdapter(object :
                    SelectableListAdapter.SelectableListener {
                    // The listener runs before dismiss, while this dialog is still showing.
                    override fun onItemSelected(item: GenericContent) {
                        listener.onMajorSelected(item)
                        dismiss()
                    }
                })

                selectableListAdapter.submitList(majors)
                selectableListView.adapter = selectableListAdapter

            }
    }
}
