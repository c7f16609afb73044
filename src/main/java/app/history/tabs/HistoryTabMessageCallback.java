/*
 * Bridges the dismissal of a shown state message back into the history tab's event flow by sending
 * the shared MessageDismissed event to the fragment's view model.
 */
package app.history.tabs;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.tabs.HistoryTabFragment;

/**
 * StateMessage callback for HistoryTabFragment that dismisses the shown message.
 *
 * @see StateMessageCallback
 */
public final class HistoryTabMessageCallback implements StateMessageCallback {
    public final HistoryTabFragment fragment;

    public HistoryTabMessageCallback(HistoryTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void removeMessageFromStack() {
        // Reads the view model at call time, so the fragment must still be able to supply it when
        // the message is removed.
        fragment.getViewModel().onEvent(HistoryTabEvent.MessageDismissed.INSTANCE);
    }
}
