/*
 * Typed navigation arguments for the support screen, holding the required Profile. fromBundle
 * rebuilds them from a destination's argument Bundle and throws IllegalArgumentException when the
 * hasArgument check fails. equals, hashCode and toString work on the profile alone.
 */
package app.support;

import android.os.Bundle;
import android.os.Parcelable;

import com.normelin.azpezeshk.patient.business.domain.models.Profile;

import androidx.navigation.NavArgs;
import app.di.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SupportFragmentArgs implements NavArgs {

    public final Profile profile;

    public SupportFragmentArgs(Profile profile) {
        this.profile = profile;
    }

    public static final SupportFragmentArgs fromBundle(Bundle bundle) {
        SupportFragmentArgs result;
        if (ToStringHelper.hasArgument(bundle, "bundle", SupportFragmentArgs.class, "profile")) {
            // The type check is on the Profile class, so it behaves the same for every bundle.
            // bundle.get returns the stored value, which is then cast to Profile: a value of
            // another type throws ClassCastException, and a stored null gives a null profile.
            if (!Parcelable.class.isAssignableFrom(Profile.class) && !Serializable.class.isAssignableFrom(Profile.class)) {
                throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            result = new SupportFragmentArgs((Profile) bundle.get("profile"));
        } else {
            throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SupportFragmentArgs)) {
            return false;
        }
        SupportFragmentArgs other = (SupportFragmentArgs) o;
        if (!Intrinsics.areEqual(profile, other.profile)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Profile profile = this.profile;
        return profile == null ? 0 : profile.hashCode();
    }

    @Override
    public String toString() {
        return "SupportFragmentArgs(profile=" + profile + ")";
    }
}
