/*
 * Describes the navigation action from the more screen to the notification screen, carrying one
 * NotificationTypes value. getArguments packs that value into a Bundle under the key
 * "notificationType", and getActionId returns the action resource id that the constructor stores.
 * Equality and hashing depend only on the carried value.
 */
package presentation.more;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.network.users.request.NotificationTypes;

import java.io.Serializable;

public final class ActionMoreFragmentToNotificationFragment implements NavDirections {
    public final int actionId;
    public final NotificationTypes notificationType;

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is made on the class, not on the value, so every call takes the same branch. A
        // type that is neither Parcelable nor Serializable throws here, when the arguments are
        // built, and not when the object is constructed.
        if (Parcelable.class.isAssignableFrom(NotificationTypes.class)) {
            bundle.putParcelable("notificationType", (Parcelable) (Object) this.notificationType);
        } else if (Serializable.class.isAssignableFrom(NotificationTypes.class)) {
            bundle.putSerializable("notificationType", (Serializable) this.notificationType);
        } else {
            throw new UnsupportedOperationException(NotificationTypes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }
    @Override
    public int getActionId() {
        return actionId;
    }

    public ActionMoreFragmentToNotificationFragment(NotificationTypes notificationType) {
        super();
        this.notificationType = notificationType;
        this.actionId = R.id.action_moreFragment_to_notificationFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionMoreFragmentToNotificationFragment) {
                // Compares with ==, so two directions are equal only when they hold the same
                // NotificationTypes instance.
                if (this.notificationType == ((ActionMoreFragmentToNotificationFragment) other).notificationType) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the value, so this expects a non-null notificationType.
        return this.notificationType.hashCode();
    }

    @Override
    public String toString() {
        return "ActionMoreFragmentToNotificationFragment(notificationType=" + this.notificationType + ')';
    }
}
