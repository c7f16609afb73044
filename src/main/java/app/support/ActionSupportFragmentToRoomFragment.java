/*
 * Navigation action from the support screen to the room screen that carries a Profile. getActionId
 * gives the action resource, and getArguments stores the profile in a Bundle under the key
 * "profile", choosing the put method by Profile's type.
 */
package app.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Profile;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ActionSupportFragmentToRoomFragment implements NavDirections {

    public final Profile profile;

    public ActionSupportFragmentToRoomFragment(Profile profile) {
        this.profile = profile;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The type test is on Profile.class, so every call takes the same branch whatever the
        // instance. A null profile is stored as null, and a Profile that is neither Parcelable nor
        // Serializable throws UnsupportedOperationException on each call.
        if (Parcelable.class.isAssignableFrom(Profile.class)) {
            result.putParcelable("profile", profile);
        } else if (Serializable.class.isAssignableFrom(Profile.class)) {
            result.putSerializable("profile", (Serializable) (Object) profile);
        } else {
            throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionSupportFragmentToRoomFragment)) {
            return false;
        }
        ActionSupportFragmentToRoomFragment other = (ActionSupportFragmentToRoomFragment) o;
        // Two actions are equal when their profiles are equal or both null. This matches hashCode,
        // which gives 0 for a null profile.
        if (!Intrinsics.areEqual(profile, other.profile)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_supportFragment_to_roomFragment;
    }

    @Override
    public int hashCode() {
        Profile profile = this.profile;
        return profile == null ? 0 : profile.hashCode();
    }

    @Override
    public String toString() {
        return "ActionSupportFragmentToRoomFragment(profile=" + profile + ")";
    }
}
