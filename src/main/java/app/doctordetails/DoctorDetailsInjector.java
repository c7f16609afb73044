/*
 * Injection entry point that BaseDoctorDetailsFragment casts its component to.
 */
package app.doctordetails;

import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorDetails.DoctorDetailsFragment;

public interface DoctorDetailsInjector {
    void inject(DoctorDetailsFragment fragment);
}
