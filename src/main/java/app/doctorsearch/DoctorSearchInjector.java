/*
 * Injection entry point that the generated component is cast to for DoctorSearchFragment.
 */
package app.doctorsearch;

import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.DoctorSearchFragment;

public interface DoctorSearchInjector {
    void inject(DoctorSearchFragment fragment);
}
