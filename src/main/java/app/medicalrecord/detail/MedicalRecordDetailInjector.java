/*
 * Injection hook: HiltMedicalRecordDetailFragment casts its generated component to this type and
 * calls inject once per fragment.
 */
package app.medicalrecord.detail;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.detail.MedicalRecordDetailFragment;

public interface MedicalRecordDetailInjector {
    void inject(MedicalRecordDetailFragment medicalRecordDetailFragment);
}
