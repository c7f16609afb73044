/*
 * Handles the change-doctor confirmation dialog for the edit fragment, holding the doctor and
 * visit type captured when the callback was built. A positive click sends the view model a save
 * event for the doctor, then a change-doctor submission with the doctor's slug and the visit type.
 */
package app.visitrequest.edit;

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.edit.EditVisitRequestFragment;

import app.dialog2.AppDialogFragment;

public final class ChangeDoctorDialogCallback implements AppDialogFragment.ChipSelectionListener {
    public final EditVisitRequestFragment fragment;
    public final Doctor doctor;
    public final VisitTypes visitTypes;

    public ChangeDoctorDialogCallback(EditVisitRequestFragment fragment, Doctor doctor,
                                      VisitTypes visitTypes) {
        this.fragment = fragment;
        this.doctor = doctor;
        this.visitTypes = visitTypes;
    }

    @Override
    public void onPositiveClick(String value) {
        // The save event is sent first, so the view model handles it before the submission. doctor
        // must be non-null, because SaveDoctorContent rejects null and getSlug is called on it.
        EditVisitRequestFragment.getViewModel(this.fragment)
                .handleEvent(new EditVisitRequestAction.SaveDoctorContent(this.doctor));
        EditVisitRequestFragment.getViewModel(this.fragment)
                .handleEvent(new EditVisitRequestAction.SubmitChangeDoctor(this.doctor.getSlug(), this.visitTypes));
    }

    @Override
    public void onNegativeClick(String value) {
    }
}
