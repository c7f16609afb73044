/*
 * Holds the navigation argument for the profile screen, a single Profile read from a Bundle under
 * the key "profile", with value equality so two argument sets holding equal profiles match.
 */
package profile;

import android.os.Bundle;
import android.os.Parcelable;

import com.normelin.azpezeshk.patient.business.domain.models.Profile;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class ProfileFragmentArgs implements NavArgs {
    public final Profile profile;

    public ProfileFragmentArgs(Profile profile) {
        this.profile = profile;
    }

    public static final ProfileFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader so the Profile stored in the bundle can be unmarshalled with the
        // app's classes.
        bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("profile")) {
            throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
        }
        // Profile must be Parcelable or Serializable to be read from a Bundle; otherwise this
        // throws UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(Profile.class) && !Serializable.class.isAssignableFrom(Profile.class)) {
            throw new UnsupportedOperationException(Profile.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The key may be present with a null value, in which case profile is null and hashCode
        // returns 0.
        Profile profile = (Profile) bundle.get("profile");
        return new ProfileFragmentArgs(profile);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileFragmentArgs)) return false;
        ProfileFragmentArgs that = (ProfileFragmentArgs) other;
        return Intrinsics.areEqual(this.profile, that.profile);
    }

    @Override
    public int hashCode() {
        Profile profile = this.profile;
        return profile == null ? 0 : profile.hashCode();
    }

    @Override
    public String toString() {
        return "ProfileFragmentArgs(profile=" + this.profile + ")";
    }
}
