/*
 * Handles the confirm dialog for changing the visit's doctor. It holds the fragment, the chosen
 * doctor and the visit type, and on a positive click it forwards them to the fragment's view model
 * as two actions.
 */
package app.visit.edit;

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.presentation.chat.edit.EditVisitRequestFragment;

import app.dialog2.AppDialogFragment;

public final class SubmitVisitConfirmListener implements AppDialogFragment.ChipSelectionListener {

    public final EditVisitRequestFragment fragment;
    public final Doctor doctor;
    public final VisitTypes visitTypes;

    public SubmitVisitConfirmListener(EditVisitRequestFragment fragment, Doctor doctor, VisitTypes visitTypes) {
        this.fragment = fragment;
        this.doctor = doctor;
        this.visitTypes = visitTypes;
    }

    @Override
    public void onPositiveClick(@org.jetbrains.annotations.Nullable String selectedTag) {
        // SaveDoctorContent is dispatched before SubmitChangeDoctor, so the view model receives
        // the doctor before the change request. The doctor must be non-null, because getSlug is
        // called on it on the next line. selectedTag is not used.
        EditVisitRequestFragment.viewModelOf(fragment).dispatch(new EditVisitRequestAction.SaveDoctorContent(doctor));
        EditVisitRequestFragment.viewModelOf(fragment).dispatch(new EditVisitRequestAction.SubmitChangeDoctor(doctor.getSlug(), visitTypes));
    }

    @Override
    public void onNegativeClick(@org.jetbrains.annotations.Nullable String selectedTag) {
    }
}
