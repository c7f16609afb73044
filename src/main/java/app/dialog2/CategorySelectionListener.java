/*
 * Passes a category picked in DoctorCategoryDialogFragment back to the FilterDialogFragment given
 * at construction. The choice is stored in its selectedCategory field and then handed to
 * setCategory.
 */
package app.dialog2;

import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.presentation.dialog.DoctorCategoryDialogFragment;
import com.normelin.azpezeshk.patient.presentation.dialog.FilterDialogFragment;

public final class CategorySelectionListener implements DoctorCategoryDialogFragment.CategoryListener {
    public final FilterDialogFragment fragment;

    public CategorySelectionListener(FilterDialogFragment filterDialogFragment) {
        this.fragment = filterDialogFragment;
    }

    @Override // com.normelin.azpezeshk.patient.presentation.dialog.DoctorCategoryDialogFragment.CategoryListener
    public void onCategorySelected(GenericContent category) {
        FilterDialogFragment filterFragment = this.fragment;
        // The field is written before setCategory runs, so it already holds the new choice by
        // then. A null category is passed through unchecked.
        filterFragment.selectedCategory = category;
        filterFragment.setCategory(category);
    }
}
