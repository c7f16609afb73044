/*
 * Carries a NotificationTypes value for the home-to-notification action, written to the Bundle
 * under "notificationType". The destination id is stored in a field at construction and returned
 * by getActionId.
 */
package app.history.lastvisit;

import android.os.Bundle;
import android.os.Parcelable;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.network.users.request.NotificationTypes;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import app.di.ToStringHelper;

public final class ActionHomeToNotification implements NavDirections {
    public final NotificationTypes notificationType;
    public final int actionId;

    public ActionHomeToNotification(NotificationTypes notificationTypes) {
        this.notificationType = notificationTypes;
        // The id is kept per instance, yet every instance holds the same value.
        this.actionId = R.id.action_homeFragment_to_notificationFragment;
    }

    @Override // Directions
    public int getActionId() {
        return this.actionId;
    }

    @Override // Directions
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(NotificationTypes.class)) {
            bundle.putParcelable("notificationType", (Parcelable) (Object) this.notificationType);
        } else if (Serializable.class.isAssignableFrom(NotificationTypes.class)) {
            // Serializable is used only when NotificationTypes is not Parcelable. If it is
            // neither, the call throws.
            bundle.putSerializable("notificationType", (Serializable) this.notificationType);
        } else {
            throw new UnsupportedOperationException(ToStringHelper.concat(NotificationTypes.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionHomeToNotification.class != obj.getClass()) {
            return false;
        }
        // The two values are compared by identity with ==, not through equals.
        return this.notificationType == ((ActionHomeToNotification) obj).notificationType;
    }

    public int hashCode() {
        // A null notificationType makes this throw NullPointerException, so instances that will be
        // hashed need a non-null value.
        return this.notificationType.hashCode();
    }

    public String toString() {
        return "ActionHomeFragmentToNotificationFragment(notificationType=" + this.notificationType + ")";
    }
}
