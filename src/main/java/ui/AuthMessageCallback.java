/*
 * When a state message on the auth screen is dismissed, sends the shared AuthEvent to the
 * activity's session manager rather than to a view model.
 */
package ui;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.auth.AuthActivity;

import com.normelin.azpezeshk.patient.presentation.session.SessionEvents;

public final class AuthMessageCallback implements StateMessageCallback {

    public final AuthActivity activity;

    public AuthMessageCallback(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void removeMessageFromStack() {
        activity.getSessionManager().handleAction(SessionEvents.AuthEvent.INSTANCE);
    }
}
