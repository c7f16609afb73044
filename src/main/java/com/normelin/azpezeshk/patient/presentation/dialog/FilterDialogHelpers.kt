package com.normelin.azpezeshk.patient.presentation.dialog

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent

/**
 * Shows the category chooser over the filter dialog with [categories], marking [selectedCategory];
 * the choice goes to [listener]. Nothing is shown while one is already open.
 */
fun FilterDialogFragment.dispatchCategorySelectionDialog(
    listener: DoctorCategoryDialogFragment.CategoryListener,
    selectedCategory: GenericContent?,
    categories: List<GenericContent>?,
) {
    val dialog = DoctorCategoryDialogFragment()
    dialog.listener = listener
    dialog.previousSelection = selectedCategory
    dialog.items = categories
    if (childFragmentManager.findFragmentByTag(DoctorCategoryDialogFragment::class.java.simpleName) == null)
        dialog.show(childFragmentManager, DoctorCategoryDialogFragment::class.java.simpleName)
}

/**
 * Shows the major chooser over the filter dialog with [majors], marking [selectedMajor]; the
 * choice goes to [listener]. Nothing is shown while one is already open.
 */
fun FilterDialogFragment.dispatchMajorSelectionDialog(
    listener: DoctorMajorDialogFragment.OnMajorSelectedListener,
    selectedMajor: GenericContent?,
    majors: List<GenericContent>?,
) {
    val dialog = DoctorMajorDialogFragment()
    dialog.listener = listener
    dialog.selectedMajor = selectedMajor
    dialog.majors = majors
    if (childFragmentManager.findFragmentByTag(DoctorMajorDialogFragment::class.java.simpleName) == null)
        dialog.show(childFragmentManager, DoctorMajorDialogFragment::class.java.simpleName)
}

/** Opens the sheet half way and keeps it from collapsing below that. */
fun BottomSheetBehavior<*>.setupHalfExpandOnly() {
    isFitToContents = false
    skipCollapsed = true
    state = BottomSheetBehavior.STATE_HALF_EXPANDED
}
