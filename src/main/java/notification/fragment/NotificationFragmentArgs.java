/*
 * Navigation arguments for the notification screen, holding one required notification type read
 * from a Bundle.
 */
package notification.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.normelin.azpezeshk.patient.business.datasource.network.users.request.NotificationTypes;

import java.io.Serializable;

public final class NotificationFragmentArgs implements NavArgs {
    public final NotificationTypes notificationType;

    public NotificationFragmentArgs(NotificationTypes notificationType) {
        this.notificationType = notificationType;
    }

    public static final NotificationFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader lets the bundle unmarshal the NotificationTypes value.
        bundle.setClassLoader(NotificationFragmentArgs.class.getClassLoader());
        // A missing key is an error because the argument has no default value.
        if (!bundle.containsKey("notificationType")) {
            throw new IllegalArgumentException("Required argument \"notificationType\" is missing and does not have an android:defaultValue");
        }
        // This check depends only on the class, not on the bundle contents, so it passes or fails
        // the same way on every call.
        if (!Parcelable.class.isAssignableFrom(NotificationTypes.class)
                && !Serializable.class.isAssignableFrom(NotificationTypes.class)) {
            throw new UnsupportedOperationException(NotificationTypes.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A value of another type under this key throws ClassCastException here.
        NotificationTypes notificationType = (NotificationTypes) bundle.get("notificationType");
        if (notificationType == null) {
            throw new IllegalArgumentException("Argument \"notificationType\" is marked as non-null but was passed a null value.");
        }
        return new NotificationFragmentArgs(notificationType);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type is compared by reference identity.
        return (other instanceof NotificationFragmentArgs) && this.notificationType == ((NotificationFragmentArgs) other).notificationType;
    }

    public int hashCode() {
        // Throws if notificationType is null; fromBundle never yields that, but the public
        // constructor does not check.
        return this.notificationType.hashCode();
    }

    public String toString() {
        return "NotificationFragmentArgs(notificationType=" + this.notificationType + ")";
    }
}
