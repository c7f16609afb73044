/*
 * Lets a shown recall-screen message ask for its removal. It sends RemoveHeadFromQueue to
 * handleEvent on the RecallVisitRequestFragment's view model instead of touching the queue itself.
 */
package recall;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.recall.RecallVisitRequestFragment;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.recall.VisitRequestEvent;

/**
 * Drops a shown state message of the recall screen from its view model's queue.
 */
public final class RecallCallbacks implements StateMessageCallback {

    /**
     * Set once by the constructor and read on every dismissal.
     */
    public final RecallVisitRequestFragment fragment;

    public RecallCallbacks(RecallVisitRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void removeMessageFromStack() {
        fragment.getViewModel().handleEvent(VisitRequestEvent.RemoveHeadFromQueue.INSTANCE);
    }
}
