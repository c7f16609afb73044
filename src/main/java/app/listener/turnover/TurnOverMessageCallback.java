/*
 * Message callback for the turnover screen: dismissing a message sends the shared RemoveMessage
 * event to the fragment's view model.
 */
package app.listener.turnover;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.turnOver.TurnOverFragment;

public final class TurnOverMessageCallback implements StateMessageCallback {

    public final TurnOverFragment fragment;

    public TurnOverMessageCallback(TurnOverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void removeMessageFromStack() {
        // Relies on the fragment already having its view model when a message is dismissed.
        fragment.getViewModel().onEvent(TurnOverEvent.RemoveMessage.instance);
    }
}
