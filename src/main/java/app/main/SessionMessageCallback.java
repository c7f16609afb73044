/*
 * Message callback that, when a message is dismissed, sends AuthEvent to the activity's session
 * manager instead of clearing the message through the view model.
 */
package app.main;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.MainActivity;

import com.normelin.azpezeshk.patient.presentation.session.SessionEvents;

public final class SessionMessageCallback implements StateMessageCallback {
    public final MainActivity activity;

    @Override
    public void removeMessageFromStack() {
        activity.getSessionManager().handleAction(SessionEvents.AuthEvent.INSTANCE);
    }

    public SessionMessageCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }
}
