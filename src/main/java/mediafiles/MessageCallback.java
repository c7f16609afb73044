/*
 * Passes the message handler's removal signal back to the media screen's view model as an
 * OnMessageRemoved event.
 */
package mediafiles;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.media.MediaVisitRequestFragment;

import org.jetbrains.annotations.NotNull;

public final class MessageCallback implements StateMessageCallback {

    @NotNull
    private final MediaVisitRequestFragment fragment;

    public MessageCallback(@NotNull MediaVisitRequestFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void removeMessageFromStack() {
        MediaVisitRequestFragment fragment = this.fragment;
        // Sends the shared OnMessageRemoved instance instead of creating a new event on each call.
        fragment.getViewModel().handleEvent(MediaFilesEvent.OnMessageRemoved.instance);
    }
}
