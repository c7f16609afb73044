/*
 * Passes a specialty picked in DoctorMajorDialogFragment back to the FilterDialogFragment given at
 * construction. The choice is stored in selectedMajor and then handed to setMajor.
 */
package app.dialog2;

import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.presentation.dialog.DoctorMajorDialogFragment;
import com.normelin.azpezeshk.patient.presentation.dialog.FilterDialogFragment;

public final class MajorSelectionListener implements DoctorMajorDialogFragment.OnMajorSelectedListener {
    public final FilterDialogFragment fragment;

    public MajorSelectionListener(FilterDialogFragment filterDialogFragment) {
        this.fragment = filterDialogFragment;
    }

    @Override // com.normelin.azpezeshk.patient.presentation.dialog.DoctorMajorDialogFragment.OnMajorSelectedListener
    public void onMajorSelected(GenericContent major) {
        FilterDialogFragment filterFragment = this.fragment;
        // Written before setMajor so the field already holds the new value while setMajor runs. A
        // null major is passed through as is.
        filterFragment.selectedMajor = major;
        filterFragment.setMajor(major);
    }
}
