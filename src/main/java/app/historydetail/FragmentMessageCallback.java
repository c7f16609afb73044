/*
 * Adapter through which a StateMessageCallback user asks the held fragment's view model to handle
 * ClearMessage, the only event it sends.
 */
package app.historydetail;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.detail.HistoryDetailFragment;

public final class FragmentMessageCallback implements StateMessageCallback {

    public final HistoryDetailFragment fragment;

    public FragmentMessageCallback(HistoryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void removeMessageFromStack() {
        // The view model is looked up on every call, not held.
        fragment.getViewModel().onTriggerEvent(HistoryDetailEvent.ClearMessage.INSTANCE);
    }
}
