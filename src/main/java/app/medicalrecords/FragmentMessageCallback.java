/*
 * Bridges message dismissal to the screen's view model: when a shown state message is removed, it
 * sends the shared RemoveMessageEvent to the held fragment's view model.
 */
package app.medicalrecords;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.MedicalRecordsFragment;

public final class FragmentMessageCallback implements StateMessageCallback {

    public final MedicalRecordsFragment fragment;

    public FragmentMessageCallback(MedicalRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void removeMessageFromStack() {
        fragment.getGetViewModel().handleEvent(MedicalRecordsEvent.RemoveMessageEvent.INSTANCE);
    }
}
