/*
 * Bridges the message stack to the search screen: when a message is removed, it tells the
 * fragment's view model to clear its current message.
 */
package app.doctorsearch;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.DoctorSearchFragment;

public final class DoctorSearchMessageCallback implements StateMessageCallback {
    public final DoctorSearchFragment fragment;

    public DoctorSearchMessageCallback(DoctorSearchFragment doctorSearchFragment) {
        this.fragment = doctorSearchFragment;
    }

    @Override
    public void removeMessageFromStack() {
        // The view model is looked up at call time, so it must exist whenever a message is
        // dismissed.
        this.fragment.getViewModel().handleIntent(DoctorSearchAction.ClearMessage.INSTANCE);
    }
}
