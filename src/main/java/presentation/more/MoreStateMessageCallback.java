/*
 * Adapts StateMessageCallback for the more screen: when the shown message is dismissed, it sends
 * ClearMessage to the fragment's view model.
 */
package presentation.more;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.MoreFragment;

public final class MoreStateMessageCallback implements StateMessageCallback {
    public final MoreFragment fragment;

    @Override
    public void removeMessageFromStack() {
        // Sends the shared ClearMessage singleton, so each dismissal delivers the same event
        // object to the view model.
        this.fragment.getViewModel().handleEvent(MoreEvent.ClearMessage.INSTANCE);
    }

    public MoreStateMessageCallback(MoreFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
