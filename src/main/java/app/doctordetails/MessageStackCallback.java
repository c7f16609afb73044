/*
 * When the message stack asks to drop its current message, sends the shared ClearMessageEvent to
 * the doctor details view model through the fragment.
 */
package app.doctordetails;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorDetails.DoctorDetailsFragment;

public final class MessageStackCallback implements StateMessageCallback {
    public final DoctorDetailsFragment fragment;

    public MessageStackCallback(DoctorDetailsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void removeMessageFromStack() {
        this.fragment.getViewModel().handleIntent(DoctorDetailsEvent.ClearMessageEvent.INSTANCE);
    }
}
