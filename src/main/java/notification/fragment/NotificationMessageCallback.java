/*
 * Bridges a state-message callback to the notification screen: when told to drop the current
 * message, it sends the RemoveMessage event to the fragment's view model.
 */
package notification.fragment;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.notification.NotificationFragment;

public final class NotificationMessageCallback implements StateMessageCallback {
    public final NotificationFragment fragment;

    public NotificationMessageCallback(NotificationFragment notificationFragment) {
        this.fragment = notificationFragment;
    }

    @Override
    public void removeMessageFromStack() {
        this.fragment.getViewModel().onAction(NotificationUiEvent.RemoveMessage.INSTANCE);
    }
}
