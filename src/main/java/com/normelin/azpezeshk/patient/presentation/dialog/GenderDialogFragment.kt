/*
 * Shows a two-row dialog for picking male or female and reports the tapped row to listener before
 * dismissing. patientTypes chooses the wording: HUMAN uses the person titles, and any other value
 * uses the pet titles. The subSlug keys stay "male" and "female", the same keys
 * FilterDialogFragment matches on. The caller sets both listener and patientTypes, and the rows
 * are rebuilt on every onCreateView.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.os.Bundle
import android.view.Gravity.CENTER_HORIZONTAL
import android.view.Gravity.CENTER_VERTICAL
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.AppDialogFragment
import app.ui.ext.setOnClickAction
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.PatientTypes
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter.SelectableListAdapter

class GenderDialogFragment : AppDialogFragment() {

    lateinit var listener: OnGenderSelectedListener
    lateinit var patientTypes: PatientTypes

    interface OnGenderSelectedListener {
        fun onGenderSelected(content: GenericContent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // patientTypes is read below, and reading an uninitialized lateinit throws, so this guard
        // must come first.
        if (!::patientTypes.isInitialized) {
            // Recreated by the system without its fields set; there is nothing to show.
            dismiss()
            return null
        }
        return inflater
            .inflate(R.layout.dialog_fragment_list, container, false)
            .let { addBlurToLayout(it, layoutInflater, container) }
            .apply {

                val headerView: AppCompatTextView = findViewById(R.id.headerView)
                val closeButton: View = findViewById(R.id.closeButton)
                val selectableListView: RecyclerView =
                    this.findViewById(R.id.selectableListView)

                headerView.text = getString(R.string.title_gender)

                closeButton.visibility = View.VISIBLE

                closeButton.setOnClickAction {
                    dismiss()
                }

                // Example: with PatientTypes.HUMAN the list is male with title_male, then female
                // with title_female. Any other type swaps in title_pet_male and title_pet_female.
                val genders = arrayListOf<GenericContent>()

                if (patientTypes == PatientTypes.HUMAN) {
                    genders.add(GenericContent(subSlug = "male", title = getString(R.string.title_male)))
                    genders.add(GenericContent(subSlug = "female", title = getString(R.string.title_female)))
                } else {
                    genders.add(GenericContent(subSlug = "male", title = getString(R.string.title_pet_male)))
                    genders.add(GenericContent(subSlug = "female", title = getString(R.string.title_pet_female)))
                }

                val selectableListAdapter = SelectableListAdapter(object :
                    SelectableListAdapter.SelectableListener {

                    override fun onItemSelected(item: GenericContent) {
                        // The listener gets the item before dismiss, while the dialog is still
                        // showing. It must already be assigned, or this call throws.
                        listener.onGenderSelected(item)

                        dismiss()
                    }

                })

                // The two Gravity flags are OR-ed into one value that asks for centring on both
                // axes.
                selectableListAdapter.gravity = CENTER_HORIZONTAL or CENTER_VERTICAL
                selectableListAdapter.submitList(genders)
                selectableListView.adapter = selectableListAdapter

            }
    }
}
