/*
 * Implemented by the generated component, which HiltBaseFragment.inject calls once per fragment.
 */
package app.medicalrecords;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.MedicalRecordsFragment;

public interface FragmentInjector {
    void injectFragment(MedicalRecordsFragment medicalRecordsFragment);
}
