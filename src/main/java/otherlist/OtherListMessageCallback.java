/*
 * Message callback for the other-list screen: dismissing a message sends the shared RemoveMessage
 * event to the fragment's view model.
 */
package otherlist;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherList.OtherListFragment;

public final class OtherListMessageCallback implements StateMessageCallback {

    public final OtherListFragment fragment;

    public OtherListMessageCallback(OtherListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void removeMessageFromStack() {
        // Needs the fragment's view model to exist when the message is dismissed.
        fragment.getViewModel().onEvent(OtherListEvent.RemoveMessage.instance);
    }
}
