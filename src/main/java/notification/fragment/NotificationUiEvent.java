/*
 * Events handled by the notification view model. Each subclass is a stateless singleton reached
 * through INSTANCE, and RemoveMessage is the one sent by NotificationMessageCallback.
 */
package notification.fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NotificationUiEvent {

    public static final class Idle extends NotificationUiEvent {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class RemoveMessage extends NotificationUiEvent {
        public static final RemoveMessage INSTANCE = new RemoveMessage();

        public RemoveMessage() {
            super(null);
        }
    }

    public static final class Refresh extends NotificationUiEvent {
        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
            super(null);
        }
    }

    /**
     * The marker argument is ignored; every subclass passes null.
     */
    public NotificationUiEvent(DefaultConstructorMarker defaultArgMarker) {
    }
}
