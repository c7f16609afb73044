/*
 * Describes the navigation action from the more screen to the support screen, carrying one Profile
 * under the key "profile". It uses the same Parcelable-or-Serializable choice as the profile
 * direction, and equality and hashing follow the Profile value.
 */
package presentation.more;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Profile;

import java.io.Serializable;

public final class ActionMoreFragmentToSupportFragment implements NavDirections {
    public final Profile profile;

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The class check gives the same answer on every call. When Profile is Parcelable, the
        // value goes into the Bundle as a Parcelable; otherwise it is stored as a Serializable.
        if (Parcelable.class.isAssignableFrom(Profile.class)) {
            bundle.putParcelable("profile", this.profile);
        } else {
            if (!Serializable.class.isAssignableFrom(Profile.class)) {
                // Throws when the arguments are requested, not at construction, if Profile
                // supports neither interface.
                throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("profile", (Serializable) (Object) this.profile);
        }

        return bundle;
    }
    @Override
    public int getActionId() {
        return R.id.action_moreFragment_to_supportFragment;
    }

    public ActionMoreFragmentToSupportFragment(Profile profile) {
        super();
        this.profile = profile;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionMoreFragmentToSupportFragment) {
                // Null-safe comparison: two directions with null profiles are equal, and a null is
                // never equal to a non-null profile.
                if (Intrinsics.areEqual(this.profile, ((ActionMoreFragmentToSupportFragment) other).profile)) {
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
        // Returns 0 for a null profile, so equal directions always share a hash code.
        return this.profile == null ? 0 : this.profile.hashCode();
    }

    @Override
    public String toString() {
        return "ActionMoreFragmentToSupportFragment(profile=" + this.profile + ')';
    }
}
