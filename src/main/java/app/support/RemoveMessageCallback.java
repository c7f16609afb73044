/*
 * When removeMessageFromStack is called, it sends the shared RemoveMessage event to the
 * SupportFragment's view model, which it reaches through the fragment at call time.
 */
package app.support;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.SupportFragment;

public final class RemoveMessageCallback implements StateMessageCallback {

    public final SupportFragment fragment;

    public RemoveMessageCallback(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void removeMessageFromStack() {
        fragment.getViewModel().onEvent(SupportEvent.RemoveMessage.instance);
    }
}
