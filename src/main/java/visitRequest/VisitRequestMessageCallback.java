/*
 * Tells the visit request view model that the shown state message was dismissed by sending the
 * shared OnMessageDismissed event. CropResultHandler creates one for the message handler on each
 * state.
 */
package visitRequest;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.VisitRequestFragment;

public final class VisitRequestMessageCallback implements StateMessageCallback {
    public final VisitRequestFragment constructor;

    public VisitRequestMessageCallback(VisitRequestFragment constructor) {
        this.constructor = constructor;
    }

    @Override
    public void removeMessageFromStack() {
        constructor.getViewModel().onEvent(VisitRequestEvent.OnMessageDismissed.INSTANCE);
    }
}
