/*
 * Carries the navigation argument for the chat room screen. fromBundle rebuilds it from a Bundle
 * holding a profile entry, and equality, hashing and the string all derive from that single
 * Profile value, which may be null.
 */
package presentation.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.normelin.azpezeshk.patient.business.domain.models.Profile;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RoomFragmentArgs2 implements NavArgs {
    public final Profile profile;

    public RoomFragmentArgs2(Profile profile) {
        this.profile = profile;
    }

    public static final RoomFragmentArgs2 fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting this class's loader lets the bundle unmarshal the app's Profile class when it
        // reads a parcelled value.
        bundle.setClassLoader(RoomFragmentArgs2.class.getClassLoader());
        if (bundle.containsKey("profile")) {
            // Profile must be Parcelable or Serializable to be stored in a bundle at all; any
            // other type is rejected before the read.
            if (!Parcelable.class.isAssignableFrom(Profile.class) && !Serializable.class.isAssignableFrom(Profile.class)) {
                throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but mapped to null yields args with a null profile rather than
            // an error.
            Profile profile = (Profile) bundle.get("profile");
            return new RoomFragmentArgs2(profile);
        }
        throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomFragmentArgs2)) {
            return false;
        }
        RoomFragmentArgs2 roomFragmentArgs2 = (RoomFragmentArgs2) other;
        return Intrinsics.areEqual(this.profile, roomFragmentArgs2.profile);
    }

    @Override
    public int hashCode() {
        Profile profile = this.profile;
        if (profile == null) {
            return 0;
        }
        return profile.hashCode();
    }

    @Override
    public String toString() {
        return "RoomFragmentArgs(profile=" + this.profile + ")";
    }
}
