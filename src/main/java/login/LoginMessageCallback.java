/*
 * Lets a shown login message ask for its own removal by sending RemoveHeadFromQueue to the
 * LoginFragment's view model.
 */
package login;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.auth.login.LoginFragment;

import loginform.LoginEvent;

public final class LoginMessageCallback implements StateMessageCallback {

    /**
     * Held for as long as this callback lives.
     */
    public final LoginFragment fragment;

    public LoginMessageCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Dismissal goes to the view model as an event, so the message queue is only changed there.
     */
    @Override
    public void removeMessageFromStack() {
        fragment.getViewModel().onEvent(LoginEvent.RemoveHeadFromQueue.INSTANCE);
    }
}
