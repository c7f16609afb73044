package app.visitrequest;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.visitRequest.VisitActivity;

import com.normelin.azpezeshk.patient.presentation.session.SessionEvents;

/**
 * StateMessage callback of {@link VisitActivity} that reports to the session manager.
 *
 * @see StateMessageCallback
 */
public final class VisitSessionCallback implements StateMessageCallback {
    /**
     * Activity whose session manager receives the event.
     */
    public final VisitActivity visitActivity;

    public VisitSessionCallback(VisitActivity visitActivity) {
        this.visitActivity = visitActivity;
    }
    /**
     * Posts the session event to the activity's session manager.
     */
    @Override
    public void removeMessageFromStack() {
        // Dismissing the message posts the shared auth event instead of touching the queue.
        visitActivity.getSessionManager().handleAction(SessionEvents.AuthEvent.INSTANCE);
    }
}
