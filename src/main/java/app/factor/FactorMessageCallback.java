/*
 * Turns removal of a message from the stack into the shared MessageDismissed event, sent to the
 * fragment's view model through onEvent.
 */
package app.factor;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.factor.FactorFragment;

public final class FactorMessageCallback implements StateMessageCallback {
    public final FactorFragment fragment;

    public FactorMessageCallback(FactorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void removeMessageFromStack() {
        fragment.getViewModel().onEvent(FactorEvent.MessageDismissed.instance);
    }
}
