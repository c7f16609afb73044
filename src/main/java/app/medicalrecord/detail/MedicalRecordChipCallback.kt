/*
 * Handles the results of the add-item dialog and the chip selection dialog for the medical record
 * detail screen. onSubmit inflates a checked, closable chip for the typed text and adds it to the
 * mainChips group, taking its id from the fragment's mainExtraChipId counter. onPositiveClick
 * reads the checked chip ids from both chip groups and splits them by id range into predefined and
 * user-added items. It turns each id into its chip's String tag and sends these lists and the
 * switch state to the view model, then sends an initialize event. Every method needs the
 * fragment's view to exist, since requireView throws otherwise.
 */
package app.medicalrecord.detail

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.switchmaterial.SwitchMaterial
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback
import com.normelin.azpezeshk.patient.presentation.dialog.AddMedicalRecordDialogFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.detail.MedicalRecordDetailFragment
import app.dialog2.AppDialogFragment

class MedicalRecordChipCallback(
    private val fragment: MedicalRecordDetailFragment
) : AddMedicalRecordDialogFragment.OnMedicalRecordSubmitListener, AppDialogFragment.ChipSelectionListener,
    StateMessageCallback {

    override fun onSubmit(newValue: String) {
        // The group is passed only as the parent for layout params; with attachToRoot false the
        // chip is added explicitly at the end of this method.
        val chip = fragment.layoutInflater.inflate(
            R.layout.chip_layout, fragment.view?.findViewById<ChipGroup>(R.id.mainChips), false
        ) as Chip

        // The counter is raised before use so each new chip gets a fresh id; only ids in
        // 2001..2999 are later read as user-added main items, so the counter must stay in that
        // range.
        fragment.mainExtraChipId += 1
        chip.id = fragment.mainExtraChipId
        // The tag holds the text that onPositiveClick reads back and casts to String.
        chip.tag = newValue
        chip.isSingleLine = true
        chip.isCloseIconVisible = true
        // The new item starts checked, so it counts as selected without a tap.
        chip.isChecked = true
        chip.text = newValue
        chip.setOnCloseIconClickListener(MainChipRemoveListener(fragment, 1))
        fragment.requireView().findViewById<ChipGroup>(R.id.mainChips).addView(chip)
    }

    override fun onPositiveClick(newValue: String) {
        val chips = fragment.requireView().findViewById<ChipGroup>(R.id.mainChips).checkedChipIds
        val chips2 = fragment.requireView().findViewById<ChipGroup>(R.id.secondaryChips).checkedChipIds

        // Chip id ranges tell predefined items apart from user-added ones
        val mainPredefinedItems = chips.filter { id ->
            id in 999..1999
        }
        // For example, a checked main chip with id 1500 goes to the predefined list and one with
        // 2005 to the user-added list; id 2000 fits neither list and is dropped.
        val mainUserAddedItems = chips.filter { id ->
            id in 2001..2999
        }
        val secondaryPredefinedItems = chips2.filter { id ->
            id in 3001..3999
        }
        // This bound is strict: id 4000 matches neither secondary filter, while 4001 counts as
        // user-added.
        val secondaryUserAddedItems = chips2.filter { id ->
            id > 4000
        }

        // Each id is looked up in its own group; a chip whose tag is not a String would make the
        // cast throw.
        val mainItems = mainPredefinedItems.map { id ->
            fragment.requireView().findViewById<ChipGroup>(R.id.mainChips)
                .findViewById<Chip>(id).tag as String
        }
        val mainExtraItems = mainUserAddedItems.map { id ->
            fragment.requireView().findViewById<ChipGroup>(R.id.mainChips)
                .findViewById<Chip>(id).tag as String
        }
        val secondaryItems = secondaryPredefinedItems.map { id ->
            fragment.requireView().findViewById<ChipGroup>(R.id.secondaryChips)
                .findViewById<Chip>(id).tag as String
        }
        val secondaryExtraItems = secondaryUserAddedItems.map { id ->
            fragment.requireView().findViewById<ChipGroup>(R.id.secondaryChips)
                .findViewById<Chip>(id).tag as String
        }

        // The flag is the switch state inverted: a checked switch sends false.
        fragment.viewModel.onEvent(
            MedicalAllEvent.UpdateNoItemSelected(fragment.requireView().findViewById<SwitchMaterial>(R.id.switchButton).isChecked.not())
        )
        fragment.viewModel.onEvent(MedicalAllEvent.UpdateMainItems(mainItems))
        fragment.viewModel.onEvent(MedicalAllEvent.UpdateMainExtraItems(mainExtraItems))
        fragment.viewModel.onEvent(MedicalAllEvent.UpdateSecondaryItems(secondaryItems))
        fragment.viewModel.onEvent(MedicalAllEvent.UpdateSecondaryExtraItems(secondaryExtraItems))
        // Initialization is sent after all four lists have been updated.
        fragment.viewModel.onEvent(MedicalAllEvent.InitializeEvent.INSTANCE)
    }

    /**
     * A negative click sends nothing to the view model.
     */
    override fun onNegativeClick(newValue: String) {
    }

    override fun removeMessageFromStack() {
        fragment.apply {
            viewModel.onEvent(MedicalAllEvent.ResetEvent.INSTANCE)
        }
    }
}
