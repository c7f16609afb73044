/*
 * Turns each request to remove a message from the stack into the shared OnMessageDismissed event,
 * which it sends to the OTP fragment's view model.
 */
package auth.otp;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.auth.login.otp.OtpFragment;

public final class OtpMessageCallback implements StateMessageCallback {

    public final OtpFragment fragment;

    public OtpMessageCallback(OtpFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void removeMessageFromStack() {
        fragment.getViewModel().onEvent(OtpEvent.OnMessageDismissed.INSTANCE);
    }
}
