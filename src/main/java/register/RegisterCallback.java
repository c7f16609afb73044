/*
 * Links the register screen's messages back to RegisterFragment. On dismissal, it sends
 * RegisterEvent.RemoveHeadMessage to the fragment's view model through onTriggerEvent. The
 * fragment is a public final field set once in the constructor.
 */
package register;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.auth.login.register.RegisterFragment;

import registration.RegisterEvent;

public final class RegisterCallback implements StateMessageCallback {

    public final RegisterFragment fragment;

    public RegisterCallback(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Dismissal goes to the view model as an event, so the message queue is only changed there.
     */
    @Override
    public void removeMessageFromStack() {
        fragment.getViewModel().onTriggerEvent(RegisterEvent.RemoveHeadMessage.INSTANCE);
    }
}
