/*
 * Immutable snapshot of the notification screen: a loading flag, the selected notification type,
 * the loaded notifications, a page number, a query-exhausted flag and a queue of pending state
 * messages. Changes are made by copying. copy$default takes a bit mask naming which fields to keep
 * from the given state. The mask constructor takes a bit mask naming which fields get defaults.
 * equals, hashCode and toString cover all six fields, so states with the same content compare
 * equal.
 */
package notification.fragment;

import com.normelin.azpezeshk.patient.business.datasource.network.users.request.NotificationTypes;
import com.normelin.azpezeshk.patient.business.domain.models.Notification;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationState {
    public final boolean isLoading;
    public final boolean isQueryExhausted;
    public final NotificationTypes notificationType;
    public final List<Notification> notifications;
    public final int page;
    public final Queue<StateMessage> queue;

    public NotificationState(boolean isLoading, NotificationTypes notificationType, List<Notification> notifications, int page, boolean isQueryExhausted, Queue<StateMessage> queue) {
        // Type and queue must be non-null; notifications may be null.
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.isLoading = isLoading;
        this.notificationType = notificationType;
        this.notifications = notifications;
        this.page = page;
        this.isQueryExhausted = isQueryExhausted;
        this.queue = queue;
    }

    /**
     * Each set bit keeps that field of the given state instead of the argument: 1 isLoading, 2
     * type, 4 notifications, 8 page, 16 isQueryExhausted, 32 queue. Example: mask 62 takes only
     * isLoading from the argument and copies the rest.
     */
    public static NotificationState copy$default(NotificationState notificationState, boolean isLoading, NotificationTypes notificationType, List notifications, int page, boolean isQueryExhausted, Queue queue, int mask) {
        if ((mask & 1) != 0) {
            isLoading = notificationState.isLoading;
        }
        if ((mask & 2) != 0) {
            notificationType = notificationState.notificationType;
        }
        if ((mask & 4) != 0) {
            notifications = notificationState.notifications;
        }
        if ((mask & 8) != 0) {
            page = notificationState.page;
        }
        if ((mask & 16) != 0) {
            isQueryExhausted = notificationState.isQueryExhausted;
        }
        if ((mask & 32) != 0) {
            queue = notificationState.queue;
        }
        // Checked again after merging, so a null argument whose bit is clear fails here.
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        Intrinsics.checkNotNullParameter(queue, "queue");
        return new NotificationState(isLoading, notificationType, notifications, page, isQueryExhausted, queue);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationState)) {
            return false;
        }
        NotificationState notificationState = (NotificationState) obj;
        // The type is compared by reference; notifications and queue use null-aware equals, so a
        // null list equals only a null list.
        return this.isLoading == notificationState.isLoading && this.notificationType == notificationState.notificationType && Intrinsics.areEqual(this.notifications, notificationState.notifications) && this.page == notificationState.page && this.isQueryExhausted == notificationState.isQueryExhausted && Intrinsics.areEqual(this.queue, notificationState.queue);
    }

    public int hashCode() {
        // Fields are combined in declaration order with multiplier 31; a null notifications list
        // adds 0, and the type and queue cannot be null because the constructor rejects null.
        int hashCode = (((this.isLoading ? 1 : 0) * 31) + this.notificationType.hashCode()) * 31;
        List<Notification> list = this.notifications;
        return ((((((hashCode + (list == null ? 0 : list.hashCode())) * 31) + Integer.hashCode(this.page)) * 31) + (this.isQueryExhausted ? 1 : 0)) * 31) + this.queue.hashCode();
    }

    public String toString() {
        return "NotificationState(isLoading=" + this.isLoading + ", notificationType=" + this.notificationType + ", notifications=" + this.notifications + ", page=" + this.page + ", isQueryExhausted=" + this.isQueryExhausted + ", queue=" + this.queue + ")";
    }

    public NotificationState(boolean isLoading, NotificationTypes notificationType, List notifications, int page, boolean isQueryExhausted, Queue queue, int mask) {
        // Each set bit replaces the argument with its default: false, NOTIFY, an empty list, page
        // 0, false, and a new empty queue.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? NotificationTypes.NOTIFY : notificationType, (mask & 4) != 0 ? EmptyList.INSTANCE : notifications, (mask & 8) != 0 ? 0 : page, (mask & 16) != 0 ? false : isQueryExhausted, (mask & 32) != 0 ? new Queue(new ArrayList()) : queue);
    }

    public NotificationState() {
        // Mask 63 sets all six bits, so every field takes its default and the null arguments are
        // never used.
        this(false, null, null, 0, false, null, 63);
    }
}
