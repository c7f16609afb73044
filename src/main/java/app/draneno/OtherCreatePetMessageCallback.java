/*
 * Turns removal of a message from the message stack into the shared MessageDismissed action, sent
 * to the fragment's view model through onAction.
 */
package app.draneno;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreatePet.OtherCreatePetFragment;

public final class OtherCreatePetMessageCallback implements StateMessageCallback {
    public final OtherCreatePetFragment fragment;

    public OtherCreatePetMessageCallback(OtherCreatePetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void removeMessageFromStack() {
        fragment.getViewModel().onAction(OtherCreatePetAction.MessageDismissed.instance);
    }
}
