/*
 * When a state message on the FAQ screen is dismissed, sends the shared MessageRemoved event to
 * the fragment's view model through handleEvent.
 */
package faq;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.faq.FaqFragment;

public final class FaqMessageCallback implements StateMessageCallback {
    public final FaqFragment fragment;

    public FaqMessageCallback(FaqFragment fragment) {
        this.fragment = fragment;
    }

    public void removeMessageFromStack() {
        this.fragment.getViewModel().handleEvent(FaqEvent.MessageRemoved.INSTANCE);
    }
}
