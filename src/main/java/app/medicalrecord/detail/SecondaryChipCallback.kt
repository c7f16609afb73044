/*
 * Adds a user-typed item as a new checked, closable chip to the secondary chip group. The chip
 * takes its id from the fragment's secondaryExtraChipId counter. It keeps its text as a tag, which
 * MedicalRecordChipCallback reads when ids are above 4000.
 */
package app.medicalrecord.detail

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.presentation.dialog.AddMedicalRecordDialogFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.detail.MedicalRecordDetailFragment

class SecondaryChipCallback(
    private val fragment: MedicalRecordDetailFragment
) : AddMedicalRecordDialogFragment.OnMedicalRecordSubmitListener {

    override fun onSubmit(newValue: String) {
        val chip = fragment.layoutInflater.inflate(
            R.layout.chip_layout, fragment.view?.findViewById<ChipGroup>(R.id.mainChips), false
        ) as Chip

        // The counter is raised before use so each chip gets a fresh id; it must stay above 4000
        // to be collected as a user-added secondary item.
        fragment.secondaryExtraChipId += 1
        chip.id = fragment.secondaryExtraChipId
        chip.tag = newValue
        chip.isSingleLine = true
        chip.isCloseIconVisible = true
        chip.isChecked = true
        chip.text = newValue
        // Closing the chip is handled by SecondaryChipRemoveListener.
        chip.setOnCloseIconClickListener(SecondaryChipRemoveListener(fragment, 1))
        fragment.requireView().findViewById<ChipGroup>(R.id.secondaryChips).addView(chip)
    }
}
